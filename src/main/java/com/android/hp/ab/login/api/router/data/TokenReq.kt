package com.android.hp.ab.login.api.router.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 获取登陆token接口请求
 *
 * @property telephone    手机号
 * @property telArea        区号 中国：CN+86
 * @property velPhoneCode      验证码
 * @property lotNumber      验证码id
 * @property captchaOutput 验证码token
 * @property passToken   验证码webCaptchaToken
 * @property genTime   验证码生产时间戳
 * @property userName 用户邮箱
 */
@Parcelize
data class TokenReq(
    val telephone: String,
    val telArea: String,
    val velPhoneCode: String? = "",
    val lotNumber: String? = null,
    val captchaOutput: String? = null,
    val passToken: String? = null,
    val genTime: String? = null,
    val userName: String? = null,
) : Parcelable
