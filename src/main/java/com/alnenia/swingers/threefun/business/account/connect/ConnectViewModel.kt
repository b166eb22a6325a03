/*
 * Builds three account-link rows for a settings screen and lets the user link Facebook or unlink
 * an account. The init block reads the login method from the shared user store. It fills one row
 * for the current method and two rows for the alternatives, each taking its link state from the
 * store. Linking starts when facebookObserver receives a token; unlinking goes through disConnect.
 * On success, each request changes the row's state, republishes the row and writes the matching
 * connect flag back to the store.
 */
package com.alnenia.swingers.threefun.business.account.connect

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ErrorCode
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ConnectViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,  application: Application) : MvxViewModel(application) {
    /**
     * Shared singleton store: its connect flags seed the rows and are written after each
     * successful request, so the store and the rows stay in step.
     */
    private val userDataManager: UserDataManager = UserDataManager.getInstance()
    /**
     * 当前登录方式ui数据
     */
    val currentLoginModel = MutableLiveData<ConnectItemModel>()
    /**
     * 可选登录方式ui数据
     */
    val loginPosition1Model = MutableLiveData<ConnectItemModel>()
    val loginPosition2Model = MutableLiveData<ConnectItemModel>()


    init {
        //1.获取当前使用的登录账号
        val userStore = userDataManager.userStore
        // A null or empty loginMethod falls back to regSource, so the screen follows how the user
        // registered; otherwise the stored string is parsed as an int.
        val currentLoginMethod :Int = if (userStore.loginMethod.isNullOrEmpty()){
            userStore.regSource
        }else{
            Integer.parseInt(userStore.loginMethod)
        }
        // Each branch places all three methods, with the current one at position 0. Value 4 gets
        // the same layout as 2. Any other value sets no row, so all three LiveData stay without a
        // value.
        when(currentLoginMethod){
            0 ->{
                // Arguments are icon, label, type, position and state; with method 0, email is
                // current, Facebook sits at position 1 and phone at 2.
                currentLoginModel.value = ConnectItemModel(R.drawable.ic_login_with_email,
                        userStore.context.getString(R.string.email_login_method),0,0,userStore.connectEmail)

                loginPosition1Model.value = ConnectItemModel(R.drawable.ic_login_with_facebook,
                        userStore.context.getString(R.string.facebook_login_method),1,1,userStore.connectFb)

                loginPosition2Model.value = ConnectItemModel(R.drawable.ic_login_with_phone,
                    userStore.context.getString(R.string.phone_login_method),2,2,userStore.connectPhone)

            }
            1 ->{
                currentLoginModel.value = ConnectItemModel(R.drawable.ic_login_with_facebook,
                        userStore.context.getString(R.string.facebook_login_method),1,0,userStore.connectFb)

                loginPosition1Model.value = ConnectItemModel(R.drawable.ic_login_with_phone,
                        userStore.context.getString(R.string.phone_login_method),2,1,userStore.connectPhone)

                loginPosition2Model.value = ConnectItemModel(R.drawable.ic_login_with_email,
                        userStore.context.getString(R.string.email_login_method),0,2,userStore.connectEmail)
            }

            2,4->{

                currentLoginModel.value = ConnectItemModel(R.drawable.ic_login_with_phone,
                        userStore.context.getString(R.string.phone_login_method),2,0,userStore.connectPhone)

                loginPosition1Model.value = ConnectItemModel(R.drawable.ic_login_with_facebook,
                    userStore.context.getString(R.string.facebook_login_method),1,1,userStore.connectFb)

                loginPosition2Model.value = ConnectItemModel(R.drawable.ic_login_with_email,
                    userStore.context.getString(R.string.email_login_method),0,2,userStore.connectEmail)

            }
        }

    }

    /**
     *  Fb绑定回调
     */
    val facebookObserver: Observer<String> by lazy {
        object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                addSubscribe(d)
            }

            /**
             * Each token received sends a link request with account type 1, the type the rows give
             * Facebook.
             */
            override fun onNext(t: String) {
                connectFacebook(1,t)
            }

            override fun onError(e: Throwable) {
                // A failure before any token arrives sends no request, but the loading dialog is
                // still closed here.
                toast(ErrorCode.errorCodeToString(100))
                showDialog(false)
            }

            override fun onComplete() {
            }

        }
    }

   internal fun   connectFacebook(type:Int,token:String){
        val body = mapOf("account_type" to type,"access_token" to token)
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
                .connectAccountLink(body)
                .schedulersTransformer()
                .handleResult({
                    // The position-1 row is changed in place and set back on its LiveData;
                    // setValue notifies observers even when it is given the same instance, so the
                    // bound view redraws with state 1.
                    val connectItemModel = loginPosition1Model.value!!
                    connectItemModel.state = 1;
                    loginPosition1Model.value = connectItemModel
                    userDataManager.userStore.connectFb = 1
                },{ toast(errorMessage()) }, { showDialog(false) }))
    }

    fun disConnect(model:ConnectItemModel){
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
                .disConnectAccountLink(model.type)
                .schedulersTransformer()
                .handleResult({
                    // Position 0, the current method, has no branch, so only the two alternative
                    // rows are cleared in the UI.
                    when(model.position){
                        1 ->{
                            val connectItemModel = loginPosition1Model.value!!
                            connectItemModel.state = 0;
                            loginPosition1Model.value = connectItemModel
                        }
                        2 ->{
                            val connectItemModel = loginPosition2Model.value!!
                            connectItemModel.state = 0;
                            loginPosition2Model.value = connectItemModel
                        }
                    }
                    // The store flag is chosen by icon, not by type or position; for example, a
                    // row showing ic_login_with_phone clears connectPhone wherever it sits.
                    when(model.icon){
                        R.drawable.ic_login_with_email ->userDataManager.userStore.connectEmail = 0
                        R.drawable.ic_login_with_facebook ->userDataManager.userStore.connectFb = 0
                        R.drawable.ic_login_with_phone ->userDataManager.userStore.connectPhone = 0
                    }
                },{ toast(errorMessage()) }, { showDialog(false) }))

    }

    /**
     * 点击事件
     */
    val connectOnClickCommand: BindingCommand<View> = BindingCommand(object : BindingConsumer<View> {
        override fun call(view: View) {
            // Sends a copy of fragmentEvent whose id is the tapped view's id, so one command can
            // serve every clickable row.
            clickView(fragmentEvent.copy(id = view.id))
        }
    })


}
