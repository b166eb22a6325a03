package com.alnenia.swingers.threefun.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.alnenia.swingers.threefun.business.account.AccountFragment;
import com.alnenia.swingers.threefun.business.account.AccountFragmentModule;
import com.alnenia.swingers.threefun.business.account.AccountViewModel;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule_ProvideDeleteViewModelFactory;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoViewModel;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel_Factory;
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule;
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment;
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.chat.ChatFragment;
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule;
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule_ProvideChatViewModelFactory;
import com.alnenia.swingers.threefun.business.chat.ChatFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.chat.ChatListFragment;
import com.alnenia.swingers.threefun.business.chat.ChatListSearchFragment;
import com.alnenia.swingers.threefun.business.chat.ChatViewModel;
import com.alnenia.swingers.threefun.business.chat.ChatViewModel_Factory;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel;
import com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel_Factory;
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment;
import com.alnenia.swingers.threefun.business.vip.SaveVipFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.vip.VipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule_ProvideVipViewModelFactory;
import com.alnenia.swingers.threefun.business.vip.VipFragment_MembersInjector;
import com.alnenia.swingers.threefun.business.vip.VipViewModel;
import com.alnenia.swingers.threefun.business.vip.VipViewModel_Factory;
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindAccountFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatListFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindChatListSearchFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindCreateGroupChatFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindDeleteSelectFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindEditProfileFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindManagePhotoFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSaveVipFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindSelectMapLocationFragment;
import com.alnenia.swingers.threefun.injection.android.FragmentBuilderModule_BindVipFragment;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph for the app. Each fragment type gets its own nested subcomponent class that reads
 * app-wide providers, such as the repository manager, application, billing manager, app module and
 * location manager, from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to every subcomponent constructor so each one can reach the app-wide providers; the
   * nested classes are static and have no implicit outer reference.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Scope for one AccountFragment. The single-entry map below means the factory it builds only has
   * AccountViewModel registered.
   */
  private static final class AccountFragmentSubcomponentImpl implements FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent {
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ViewModel> provideAccountViewModelProvider;

    private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AccountFragmentModule accountFragmentModuleParam, AccountFragment accountFragmentParam) {
      this.appComponent = appComponent;

      initialize(accountFragmentModuleParam, accountFragmentParam);

    }

    /**
     * Collections.singletonMap is immutable and holds exactly one entry, so this subcomponent can
     * register only one view model class. The provider is read when this runs, so it must already
     * be assigned.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(AccountViewModel.class, provideAccountViewModelProvider);
    }

    /**
     * Builds a new map and a new ViewModelFactory on every call. Nothing is cached at this level.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Scope for one EditProfileFragment. The key is EditProfileViewModel, but the value is the
   * provider wrapped by EditProfileFragmentModule, not the bare EditProfileViewModel provider.
   */
  private static final class EditProfileFragmentSubcomponentImpl implements FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent {
    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<ViewModel> provideUserProfileViewModelProvider;

    private final EditProfileFragmentSubcomponentImpl editProfileFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EditProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        EditProfileFragmentModule editProfileFragmentModuleParam, EditProfileFragment editProfileFragmentParam) {
      this.appComponent = appComponent;

      initialize(editProfileFragmentModuleParam, editProfileFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(EditProfileViewModel.class, provideUserProfileViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The app module decides which ViewModelProvider.Factory the fragment finally receives. The
     * per-fragment ViewModelFactory is only its input.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    /**
     * Order matters. The module's create call takes the current value of the view model provider
     * field, so that field must be assigned first. If the two lines are swapped, the module is
     * given null.
     */
    private void initialize(
        final EditProfileFragmentModule editProfileFragmentModuleParam,
        final EditProfileFragment editProfileFragmentParam) {
      // Not wrapped in a caching provider, so each get() builds a new view model from the shared
      // repository manager and application. Reuse across configuration changes comes from the
      // fragment's ViewModelStore, not from this provider.
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideUserProfileViewModelProvider = EditProfileFragmentModule_ProvideUserProfileViewModelFactory.create(editProfileFragmentModuleParam, editProfileViewModelProvider);
    }

    /**
     * Runs on a fragment that already exists, and only sets its view model factory. Any member not
     * set here stays at its default.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      // Each injection calls viewModelProviderFactory() again, so two fragments injected through
      // the same subcomponent get separate factory objects.
      EditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(EditProfileFragment editProfileFragmentParam) {
      injectEditProfileFragment(editProfileFragmentParam);
    }
  }

  private static final class ManagePhotoFragmentSubcomponentImpl implements FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent {
    private Provider<ManagePhotoViewModel> managePhotoViewModelProvider;

    private Provider<ViewModel> provideManagePhotoViewModelProvider;

    private final ManagePhotoFragmentSubcomponentImpl managePhotoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ManagePhotoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ManagePhotoFragmentModule managePhotoFragmentModuleParam, ManagePhotoFragment managePhotoFragmentParam) {
      this.appComponent = appComponent;

      initialize(managePhotoFragmentModuleParam, managePhotoFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(ManagePhotoViewModel.class, provideManagePhotoViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final ManagePhotoFragmentModule managePhotoFragmentModuleParam,
        final ManagePhotoFragment managePhotoFragmentParam) {
      this.managePhotoViewModelProvider = ManagePhotoViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideManagePhotoViewModelProvider = ManagePhotoFragmentModule_ProvideManagePhotoViewModelFactory.create(managePhotoFragmentModuleParam, managePhotoViewModelProvider);
    }

    private ManagePhotoFragment injectManagePhotoFragment(ManagePhotoFragment instance) {
      ManagePhotoFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(ManagePhotoFragment managePhotoFragmentParam) {
      injectManagePhotoFragment(managePhotoFragmentParam);
    }
  }

  /**
   * Scope for ChatListFragment with no view model bindings of its own.
   */
  private static final class ChatListFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent {
    private final ChatListFragmentSubcomponentImpl chatListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ChatListFragment chatListFragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * Empty body, so injecting a ChatListFragment sets no members.
     */
    @Override
    public void inject(ChatListFragment chatListFragmentParam) {
    }
  }

  /**
   * Scope for one ChatFragment. It follows the same pattern as the profile scope, keyed by
   * ChatViewModel.
   */
  private static final class ChatFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent {
    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ViewModel> provideChatViewModelProvider;

    private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ChatFragmentModule chatFragmentModuleParam, ChatFragment chatFragmentParam) {
      this.appComponent = appComponent;

      initialize(chatFragmentModuleParam, chatFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(ChatViewModel.class, provideChatViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final ChatFragmentModule chatFragmentModuleParam,
        final ChatFragment chatFragmentParam) {
      this.chatViewModelProvider = ChatViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideChatViewModelProvider = ChatFragmentModule_ProvideChatViewModelFactory.create(chatFragmentModuleParam, chatViewModelProvider);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(ChatFragment chatFragmentParam) {
      injectChatFragment(chatFragmentParam);
    }
  }

  /**
   * Scope for ChatListSearchFragment with no bindings.
   */
  private static final class ChatListSearchFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent {
    private final ChatListSearchFragmentSubcomponentImpl chatListSearchFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatListSearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ChatListSearchFragment chatListSearchFragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * Empty body, so injecting a ChatListSearchFragment sets no members.
     */
    @Override
    public void inject(ChatListSearchFragment chatListSearchFragmentParam) {
    }
  }

  /**
   * Scope for CreateGroupChatFragment. The map key is GroupAddParticipantsModel, which fragments
   * of this type must request to get an instance.
   */
  private static final class CreateGroupChatFragmentSubcomponentImpl implements FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent {
    private Provider<GroupAddParticipantsModel> groupAddParticipantsModelProvider;

    private Provider<ViewModel> provideGroupAddParticipantsModelProvider;

    private final CreateGroupChatFragmentSubcomponentImpl createGroupChatFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CreateGroupChatFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CreateGroupChatFragmentModule createGroupChatFragmentModuleParam, CreateGroupChatFragment createGroupChatFragmentParam) {
      this.appComponent = appComponent;

      initialize(createGroupChatFragmentModuleParam, createGroupChatFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(GroupAddParticipantsModel.class, provideGroupAddParticipantsModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final CreateGroupChatFragmentModule createGroupChatFragmentModuleParam,
        final CreateGroupChatFragment createGroupChatFragmentParam) {
      this.groupAddParticipantsModelProvider = GroupAddParticipantsModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideGroupAddParticipantsModelProvider = CreateGroupChatFragmentModule_ProvideGroupAddParticipantsModelFactory.create(createGroupChatFragmentModuleParam, groupAddParticipantsModelProvider);
    }

    private CreateGroupChatFragment injectCreateGroupChatFragment(CreateGroupChatFragment instance) {
      CreateGroupChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(CreateGroupChatFragment createGroupChatFragmentParam) {
      injectCreateGroupChatFragment(createGroupChatFragmentParam);
    }
  }

  /**
   * Scope for VipFragment. This is the only view model chain here that also takes the billing
   * manager.
   */
  private static final class VipFragmentSubcomponentImpl implements FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent {
    private Provider<VipViewModel> vipViewModelProvider;

    private Provider<ViewModel> provideVipViewModelProvider;

    private final VipFragmentSubcomponentImpl vipFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VipFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VipFragmentModule vipFragmentModuleParam, VipFragment vipFragmentParam) {
      this.appComponent = appComponent;

      initialize(vipFragmentModuleParam, vipFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(VipViewModel.class, provideVipViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final VipFragmentModule vipFragmentModuleParam,
        final VipFragment vipFragmentParam) {
      // Argument order is billing manager, then repository manager, then application. The same
      // order is used for SaveVipFragment below.
      this.vipViewModelProvider = VipViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideVipViewModelProvider = VipFragmentModule_ProvideVipViewModelFactory.create(vipFragmentModuleParam, vipViewModelProvider);
    }

    private VipFragment injectVipFragment(VipFragment instance) {
      VipFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(VipFragment vipFragmentParam) {
      injectVipFragment(vipFragmentParam);
    }
  }

  /**
   * Reuses VipFragmentModule and the VipViewModel key, but builds its own provider chain.
   * VipFragment and SaveVipFragment share no provider instances through these subcomponents.
   */
  private static final class SaveVipFragmentSubcomponentImpl implements FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent {
    private Provider<VipViewModel> vipViewModelProvider;

    private Provider<ViewModel> provideVipViewModelProvider;

    private final SaveVipFragmentSubcomponentImpl saveVipFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SaveVipFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        VipFragmentModule vipFragmentModuleParam, SaveVipFragment saveVipFragmentParam) {
      this.appComponent = appComponent;

      initialize(vipFragmentModuleParam, saveVipFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
     ) {
      return Collections.singletonMap(VipViewModel.class, provideVipViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    private void initialize(
        final VipFragmentModule vipFragmentModuleParam,
        final SaveVipFragment saveVipFragmentParam) {
      // A separate VipViewModel provider from the one in VipFragmentSubcomponentImpl. Any sharing
      // of one view model between the two fragments has to come from the ViewModelStore they use,
      // not from here.
      this.vipViewModelProvider = VipViewModel_Factory.create(appComponent.billingManagerProvider, appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideVipViewModelProvider = VipFragmentModule_ProvideVipViewModelFactory.create(vipFragmentModuleParam, vipViewModelProvider);
    }

    private SaveVipFragment injectSaveVipFragment(SaveVipFragment instance) {
      SaveVipFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(SaveVipFragment saveVipFragmentParam) {
      injectSaveVipFragment(saveVipFragmentParam);
    }
  }

  /**
   * Scope for DeleteSelectFragment, keyed to DeleteViewModel through DeleteFragmentModule.
   */
  private static final class DeleteSelectFragmentSubcomponentImpl implements FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent {
    private Provider<DeleteViewModel> deleteViewModelProvider;

    private Provider<ViewModel> provideDeleteViewModelProvider;

    private final DaggerAppComponent appComponent;

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AppModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponent.appModule, viewModelFactory());
    }

    /**
     * Same ordering rule as the other scopes: the DeleteViewModel provider must be assigned before
     * DeleteFragmentModule wraps it.
     */
    private void initialize(
        final DeleteFragmentModule deleteFragmentModuleParam,
        final DeleteSelectFragment deleteSelectFragmentParam) {
      this.deleteViewModelProvider = DeleteViewModel_Factory.create(appComponent.repositoryManagerProvider, appComponent.applicationProvider);
      this.provideDeleteViewModelProvider = DeleteFragmentModule_ProvideDeleteViewModelFactory.create(deleteFragmentModuleParam, deleteViewModelProvider);
    }

    private DeleteSelectFragment injectDeleteSelectFragment(DeleteSelectFragment instance) {
      DeleteSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    @Override
    public void inject(DeleteSelectFragment deleteSelectFragmentParam) {
      injectDeleteSelectFragment(deleteSelectFragmentParam);
    }
  }

  /**
   * Scope for SelectMapLocationFragment. It injects no view model factory, only the app-wide
   * location manager.
   */
  private static final class SelectMapLocationFragmentSubcomponentImpl implements FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent {
    private final SelectMapLocationFragmentSubcomponentImpl selectMapLocationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SelectMapLocationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SelectMapLocationFragment selectMapLocationFragmentParam) {
      this.appComponent = appComponent;
    }

    private SelectMapLocationFragment injectSelectMapLocationFragment(
        SelectMapLocationFragment instance) {
      // get() is called once at injection time, so the fragment keeps that instance. Whether later
      // calls would return the same object depends on how smartLocationManagerProvider is built in
      // the root component.
      SelectMapLocationFragment_MembersInjector.injectLocationManager(instance, appComponent.smartLocationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectMapLocationFragment selectMapLocationFragmentParam) {
      injectSelectMapLocationFragment(selectMapLocationFragmentParam);
    }
  }
}
