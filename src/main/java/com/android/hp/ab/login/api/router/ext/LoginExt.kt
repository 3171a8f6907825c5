/*
 * Login checks that read the login flag from UserDataDataBlock in DataCentral on every call. None
 * of them waits for login to finish, so an action runs only if the user is already logged in.
 */
package com.android.hp.ab.login.api.router.ext

import android.content.Context
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.dialog.LoginHintDialog

/**
 * 检测是否登录，没有登录弹出登录提示弹窗
 *
 * @param context 上下文
 * @param loginAction 登陆之后需要的动作
 */
fun checkLoginWithLoginDialog(context: Context, loginAction: (() -> Unit)? = null) =
    if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin().checkTrue()) {
        loginAction?.invoke()
        true
    } else {
        // The action is dropped here and is not run after the user logs in from the dialog.
        LoginHintDialog.show(context)
        false
    }

/**
 * 检测是否登录，没有登录跳转Main页面
 *
 * @param loginAction 登陆之后需要的动作
 */
fun checkLogin(loginAction: () -> Unit) {
    if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin().checkTrue()) {
        loginAction()
    } else {
        HPRouter.service(IMainRouter::class.java).loginOut(false,true)
    }
}

/**
 * 是否登录
 */
fun isLogin() = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin().checkTrue()

/**
 * 没有登录
 */
fun isNotLogin() = !isLogin()
