package com.alnenia.swingers.threefun.injection;
import com.alnenia.swingers.threefun.business.account.AccountFragment;
import com.alnenia.swingers.threefun.business.account.AccountFragmentModule;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragment;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragmentModule;
import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragmentModule;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule;
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragmentModule;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule;
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment;
import com.alnenia.swingers.threefun.business.chat.ChatFragment;
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule;
import com.alnenia.swingers.threefun.business.chat.ChatListFragment;
import com.alnenia.swingers.threefun.business.chat.ChatListSearchFragment;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule;
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAccountFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindBlockContactsTabFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatListFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatListSearchFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindConnectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindCreateGroupChatFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindEditProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindFeedSettingFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInviteFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInviteMyPartnerFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindInvitePartnerFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindManagePhotoFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindPurchaseFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindQRScanFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSaveVipFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSelectMapLocationFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindUserInfoFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindUserProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVerifyEmailFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVipFragment;
import dagger.internal.Preconditions;

/**
 * Root component holding one factory type per fragment. Each factory turns a single fragment
 * instance into that fragment's subcomponent, always bound to this same component instance. The
 * class is final, and each factory constructor is private, so only this class creates factories.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The factories are static nested classes with no implicit outer instance. They receive this
     * reference explicitly and hand it to every subcomponent they build. It is set once at
     * construction and never reassigned, so all subcomponents share one app component.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * This class carries no state beyond the component reference, so one factory can serve any
     * number of ConnectFragment instances. The rest of the factories in this class follow the same
     * shape and differ only in fragment type and module.
     */
    private static final class ConnectFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        /**
         * The component is stored as given and not checked for null here. Every factory in this
         * class is constructed only from inside DaggerAppComponent, so callers outside cannot
         * supply another component.
         */
        private ConnectFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The return type is the nested subcomponent interface, not the Impl class. Callers depend
         * only on that interface, and the Impl can change without touching them.
         */
        @Override
        public FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent create(ConnectFragment fragment) {
            // A null fragment is rejected before any module or subcomponent is built. checkNotNull
            // throws NullPointerException, so create never returns a subcomponent bound to null.
            // Every factory below repeats this check as its first step.
            Preconditions.checkNotNull(fragment);
            // A new ConnectFragmentModule is made on each call, so two ConnectFragment instances
            // never share module state. Reusing one module across calls would change that.
            return new ConnectFragmentSubcomponentImpl(appComponent, new ConnectFragmentModule(), fragment);
        }
    }

    private static final class PurchaseFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private PurchaseFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent create(
                PurchaseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // As with the other factories, PurchaseFragmentModule is created fresh per fragment.
            // The fragment passed in is the one the returned subcomponent injects into.
            return new PurchaseFragmentSubcomponentImpl(appComponent, new PurchaseFragmentModule(), fragment);
        }
    }

    private static final class VerifyEmailFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private VerifyEmailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent create(
                VerifyEmailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VerifyEmailFragmentSubcomponentImpl(appComponent, new VerifyEmailFragmentModule(), fragment);
        }
    }

    private static final class QRScanFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private QRScanFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent create(QRScanFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // QRScanFragmentModule is created per call like the others. Its subcomponent takes the
            // app component, the module and the fragment, in that order.
            return new QRScanFragmentSubcomponentImpl(appComponent, new QRScanFragmentModule(), fragment);
        }
    }

    private static final class InviteMyPartnerFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InviteMyPartnerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent create(
                InviteMyPartnerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // InviteMyPartnerFragment is built with InvitePartnerFragmentModule, the same module
            // class that InvitePartnerFragment uses below. A change to that module's bindings
            // reaches both screens, so check both before editing it.
            return new InviteMyPartnerFragmentSubcomponentImpl(appComponent, new InvitePartnerFragmentModule(), fragment);
        }
    }

    private static final class InvitePartnerFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InvitePartnerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent create(
                InvitePartnerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // This shares InvitePartnerFragmentModule with the InviteMyPartnerFragment factory
            // above. Each call still gets its own module instance, so no module state passes
            // between the two fragments.
            return new InvitePartnerFragmentSubcomponentImpl(appComponent, new InvitePartnerFragmentModule(), fragment);
        }
    }

    private static final class InviteFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private InviteFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent create(InviteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InviteFragmentSubcomponentImpl(appComponent, new InviteFragmentModule(), fragment);
        }
    }

    private static final class BlockContactsTabFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private BlockContactsTabFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent create(
                BlockContactsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // BlockContactsTabFragment is built with BlockContactsFragmentModule, which is the
            // module this tab fragment receives despite the different name. A new module instance
            // is made per call.
            return new BlockContactsTabFragmentSubcomponentImpl(appComponent, new BlockContactsFragmentModule(), fragment);
        }
    }

    private static final class FeedSettingFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private FeedSettingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent create(
                FeedSettingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // FeedSettingFragment sits in the feed package, but it is still served by this same
            // app component. It receives its own FeedSettingFragmentModule instance on every call.
            return new FeedSettingFragmentSubcomponentImpl(appComponent, new FeedSettingFragmentModule(), fragment);
        }
    }

    private static final class UserInfoFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private UserInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent create(UserInfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserInfoFragmentSubcomponentImpl(appComponent, new UserInfoFragmentModule(), fragment);
        }
    }

    private static final class DeleteFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private DeleteFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent create(DeleteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // DeleteFragment gets a new DeleteFragmentModule per call, separate from the one built
            // for DeleteSelectFragment. No module state carries from one fragment to another.
            return new DeleteFragmentSubcomponentImpl(appComponent, new DeleteFragmentModule(), fragment);
        }
    }

    private static final class DeleteSelectFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private DeleteSelectFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent create(
                DeleteSelectFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // DeleteSelectFragment reuses DeleteFragmentModule instead of having a module of its
            // own. DeleteFragment and DeleteSelectFragment therefore receive their dependencies
            // from the same bindings, and editing that module affects both.
            return new DeleteSelectFragmentSubcomponentImpl(appComponent, new DeleteFragmentModule(), fragment);
        }
    }

    private static final class SelectMapLocationFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SelectMapLocationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent create(
                SelectMapLocationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // No module is passed here. The SelectMapLocationFragment subcomponent is built only
            // from the app component and the fragment, so everything it injects has to come from
            // the app component's bindings.
            return new SelectMapLocationFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class SaveVipFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private SaveVipFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent create(SaveVipFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // SaveVipFragment is wired through VipFragmentModule, the same module class
            // VipFragment uses. Edits to that module change what both screens receive.
            return new SaveVipFragmentSubcomponentImpl(appComponent, new VipFragmentModule(), fragment);
        }
    }

    private static final class VipFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private VipFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent create(VipFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // VipFragment gets a new VipFragmentModule on every call, just as SaveVipFragment
            // does. The shared module class does not mean a shared module instance.
            return new VipFragmentSubcomponentImpl(appComponent, new VipFragmentModule(), fragment);
        }
    }

    private static final class ChatListSearchFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ChatListSearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent create(
                ChatListSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Like SelectMapLocationFragment, ChatListSearchFragment is created with no
            // fragment-level module. Only the app component and the fragment go into its
            // subcomponent.
            return new ChatListSearchFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class CreateGroupChatFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private CreateGroupChatFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent create(
                CreateGroupChatFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CreateGroupChatFragmentSubcomponentImpl(appComponent, new CreateGroupChatFragmentModule(), fragment);
        }
    }

    private static final class ChatFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ChatFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatFragmentSubcomponentImpl(appComponent, new ChatFragmentModule(), fragment);
        }
    }

    private static final class ChatListFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ChatListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent create(ChatListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // ChatListFragment also takes no module, unlike ChatFragment above, which receives a
            // ChatFragmentModule. Giving it fragment-level bindings would mean changing this
            // constructor call.
            return new ChatListFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    private static final class EditProfileFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private EditProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent create(
                EditProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // EditProfileFragmentModule is imported from the profile.view package, not from the
            // profile package that holds EditProfileFragment. Moving either class means updating
            // the import here.
            return new EditProfileFragmentSubcomponentImpl(appComponent, new EditProfileFragmentModule(), fragment);
        }
    }

    private static final class ManagePhotoFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private ManagePhotoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent create(
                ManagePhotoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManagePhotoFragmentSubcomponentImpl(appComponent, new ManagePhotoFragmentModule(), fragment);
        }
    }

    private static final class AccountFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private AccountFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent create(AccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountFragmentSubcomponentImpl(appComponent, new AccountFragmentModule(), fragment);
        }
    }

    private static final class UserProfileFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private UserProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent create(
                UserProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserProfileFragmentSubcomponentImpl(appComponent, new UserProfileFragmentModule(), fragment);
        }
    }
}
