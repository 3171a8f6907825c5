/*
 * Picks a working API root by sending connectivity requests to all configured API domains at once
 * and keeping the first one that answers, while recording the hosts that failed. If every domain
 * fails in product builds, it requests an IP list from all OSS URLs at once, then tries each IP in
 * the list the same way. The winner replaces NetConfig's root URL, and its domain config is saved.
 * The resource URL getter is bound again and the failed hosts are reported. The stages share
 * errorDomains and clear it when each one starts, so a report carries only failures from the stage
 * that found the winner.
 */
package cam.android.hp.ab.config.domain

import cam.android.hp.ab.common.ChannelManager
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.ResourceDomainProvider
import cam.android.hp.ab.config.loading.DomainReportRequest
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.common.core.BaseConfig
import io.reactivex.Observable

/**
 * 域名选择助手类
 * 负责域名选择、错误上报和域名更新的实现
 */
object DomainHelper {
    // 调试开关
    private const val DEBUG_FORCE_DOMAIN_FAIL: Boolean = false
    private const val DEBUG_FORCE_OSS_FAIL: Boolean = false

    // 记录请求失败的域名列表，用于后续上报
    private val errorDomains: MutableList<String> = mutableListOf()

    // OSS URL 列表
    private val ossUrls: List<String>
        get() = ChannelManager.ossUrls

    /**
     * 获取最适合的域名配置
     * 流程：
     * 1. 并发请求所有 API 域名，选择最先成功的域名
     * 2. 全部失败时（正式环境）从 OSS 获取IP列表
     * 3. 选择最先成功的IP作为最终域名
     */
    fun fetchDomainConfig() {
        LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:getRootUrl ${NetConfig.rootUrl}")
        // Clearing first keeps hosts that failed in an earlier selection out of this round's
        // report.
        errorDomains.clear()

        // 1. 获取所有域名配置
        DomainRepository.getApiDomainConfig().filter { it.isApiDomain }.map { response -> // 2. 并发请求所有域名的连通性
            DomainRepository.fetchDomainConfig(response.url).map { Pair(it, response.url) }.onErrorReturn {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainRepository:onErrorReturn $it")
                errorDomains.add(response.url)
                Pair(ArrayList(), "")
            }
        }.let { Observable.merge(it) }
            // 3. 过滤出第一个可用的域名
            .filter { it.second.isNotEmpty() }.firstOrError().subscribe({
                LogUtils.log(
                    LogUtils.LogLevel.DOMAIN,
                    "DomainHelper:域名选择成功： current api url:${it.second} \n domain response:${it.first}"
                )
                // 4. 更新当前使用的域名
                NetConfig.replaceRootUrl(it.second)
                // The root URL is replaced before the config is saved, the provider is bound and
                // the failures are reported.
                DomainRepository.saveDomainConfig(it.first)
                setDomainProvider()
                reportDomain() // 上报处理失败的域名
            }, {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:域名选择失败")
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper: 开始OSS请求获取IP列表")
                // Outside product builds there is no OSS fallback, so a failed selection leaves
                // the current root URL unchanged.
                if (BaseConfig.isProduct()) {
                    fetchIpListFromOss()
                }
            })
        // Runs right after subscribing, so the resource getter is bound even if no domain has won
        // yet.
        setDomainProvider()
    }

    /**
     * 用户手動觸發域名選擇
     * @param onSuccess 域名選擇成功回調
     * @param onFailure 域名選擇失敗回調（包括域名接口失敗、IP接口失敗等）
     */
    fun manuallyRefreshDomain(onSuccess: () -> Unit, onFailure: () -> Unit) {
        LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:manuallyRefreshDomain 用戶手動觸發域名選擇")
        // Same pipeline as fetchDomainConfig, but the caller is told the final outcome.
        refetchDomainConfig(onSuccess, onFailure)
    }

    /**
     * 重新獲取域名配置（帶回調）
     */
    private fun refetchDomainConfig(onSuccess: () -> Unit, onFailure: () -> Unit) {
        errorDomains.clear()
        LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:refetchDomainConfig 重新發起域名選擇")

        // 1. 獲取所有域名配置
        DomainRepository.getApiDomainConfig().filter { it.isApiDomain }.map { response -> // 2. 並發請求所有域名的連通性
            DomainRepository.fetchDomainConfig(response.url).map { Pair(it, response.url) }.onErrorReturn {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainRepository:onErrorReturn $it")
                errorDomains.add(response.url)
                Pair(ArrayList(), "")
            }
        }.let { Observable.merge(it) }
            // 3. 過濾出第一個可用的域名
            .filter { it.second.isNotEmpty() }.firstOrError().subscribe({
                LogUtils.log(
                    LogUtils.LogLevel.DOMAIN,
                    "DomainHelper:refetchDomainConfig 域名选择成功： current api url:${it.second} \n domain response:${it.first}"
                )
                // 4. 更新當前使用的域名
                NetConfig.replaceRootUrl(it.second)
                DomainRepository.saveDomainConfig(it.first)
                setDomainProvider()
                reportDomain() // 上報處理失敗的域名
                // Called only after the new root, the saved config and the provider are in place.
                onSuccess()  // 域名選擇成功
            }, {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:refetchDomainConfig 域名选择失败")
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:refetchDomainConfig 开始OSS请求获取IP列表")
                if (BaseConfig.isProduct()) {
                    fetchIpListFromOssWithCallback(onSuccess, onFailure)
                } else {
                    // Non-product builds report failure at once, without the OSS fallback.
                    onFailure()  // 非正式環境直接失敗
                }
            })
    }

    /**
     * 从OSS获取IP列表
     */
    private fun fetchIpListFromOss() {
        // Background variant for fetchDomainConfig: the outcome is only logged and no caller is
        // notified.
        fetchIpListFromOssWithCallback(
            onSuccess = {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:fetchIpListFromOss 最終成功")
            },
            onFailure = {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:fetchIpListFromOss 最終失敗")
            }
        )
    }

    /**
     * 从OSS获取IP列表（帶回調）
     * @param onSuccess 成功回調
     * @param onFailure 失敗回調
     */
    private fun fetchIpListFromOssWithCallback(onSuccess: () -> Unit, onFailure: () -> Unit) {
        errorDomains.clear()

        // 1. 对所有 OSS URL 并发发起请求
        val ossObservables = ossUrls.map { jsonUrl ->
            DomainRepository.fetchOssIpList(jsonUrl)
                .map { ipList -> Pair(ipList, jsonUrl) }
                .onErrorReturn { error ->
                    LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:OSS请求失败 $jsonUrl error: $error")
                    // A failed OSS URL is recorded and replaced by an empty list, so it cannot
                    // win.
                    errorDomains.add(jsonUrl)
                    Pair(emptyList(), "")
                }
        }

        Observable.merge(ossObservables)
            // 2. 过滤出第一个成功的结果
            .filter { it.first.isNotEmpty() }.firstOrError().subscribe(
                { pair ->
                    val ipList = pair.first
                    val fromUrl = pair.second
                    LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:OSS获取IP列表成功 from: $fromUrl \n ipList: $ipList")
                    selectDomainFromIpListWithCallback(ipList, onSuccess, onFailure)
                }, { error ->
                    LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:所有OSS请求失败 ${error.stackTraceToString()}")
                    LogUtils.printStackTrace(error)
                    onFailure()
                })
    }

    /**
     * 从IP列表中选择最先成功的域名
     */
    private fun selectDomainFromIpListWithCallback(ipList: List<String>, onSuccess: () -> Unit, onFailure: () -> Unit) {
        errorDomains.clear()

        // Each IP is passed to fetchDomainConfig as a host in place of an API domain. ipList is
        // never empty here, because the OSS filter lets only non-empty lists through.
        ipList.map { ip ->
            DomainRepository.fetchDomainConfig(ip).map { Pair(it, ip) }.onErrorReturn {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainRepository:IP请求失败 $ip error: $it")
                errorDomains.add(ip)
                Pair(ArrayList(), "")
            }
        }.let { Observable.merge(it) }.filter { it.second.isNotEmpty() }.firstOrError().subscribe(
            {
                LogUtils.log(
                    LogUtils.LogLevel.DOMAIN,
                    "DomainHelper:获取IP域名成功\u0020current api url ${it.second}\n domain response:${it.first}"
                )
                // 更新当前使用的域名
                NetConfig.replaceRootUrl(it.second)
                DomainRepository.saveDomainConfig(it.first)
                setDomainProvider()
                // errorDomains now holds the IPs that failed before one of them answered.
                reportDomain() // 上报处理失败的域名
                onSuccess()  // IP域名选择成功
            }, {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:IP获取域名失败${it.stackTraceToString()}")
                LogUtils.printStackTrace(it)
                onFailure()  // IP域名选择失败
            })
    }

    /**
     * 上报处理失败的域名列表
     */
    private fun reportDomain() {
        // Skipped when nothing failed, so a round with no failures sends no report.
        if (errorDomains.isNotEmpty()) {
            DomainRepository.domainReport(DomainReportRequest(errorDomains)).subscribe({
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper:domainReport success")
            }, {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainHelper: domainReport error:${it.stackTraceToString()}")
            })
        }
    }

    /**
     * 设置域名获取闭包
     * 用于提供资源文件的域名
     */
    private fun setDomainProvider() {
        // The lambda reads staticResourceUrl each time it is called, so resource URLs follow
        // whatever NetConfig holds at that moment, not the value when it was bound.
        ResourceDomainProvider.setUrlGetter {
            NetConfig.staticResourceUrl
        }
    }

}
