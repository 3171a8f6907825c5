/*
 * Shows a screen that lists welfare specialists and an optional banner image. Each list row shows
 * a specialist's logo and has two buttons that copy the download link or the username to the
 * clipboard. On creation the toolbar, the list and two LiveData observers are set up first, and
 * then data is loaded. Specialists come from the ProfileViewModel cache when it holds any;
 * otherwise they are requested from WelfareSpecialistViewModel, whose LiveData then fills the
 * list. In both cases the heading text is taken from the first specialist's description.
 */
package cam.android.hp.ab.user.internal.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.ActivityWelfareSpecialistBinding
import cam.android.hp.ab.user.internal.databinding.ItemWelfareSpecialistBinding
import cam.android.hp.ab.user.internal.profile.ProfileViewModel
import cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import com.bumptech.glide.Glide

internal class WelfareSpecialistActivity : VMBindingBaseActivity<ActivityWelfareSpecialistBinding, WelfareSpecialistViewModel>() {

    /**
     * This is the ViewModel bound to the layout through getBindingViewModel; profileViewModel is
     * only read for its cached specialists.
     */
    private val welfareSpecialistViewModel by uiViewModels<WelfareSpecialistViewModel>()
    private val profileViewModel by uiViewModels<ProfileViewModel>()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelfareSpecialistActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityWelfareSpecialistBinding {
        return ActivityWelfareSpecialistBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): WelfareSpecialistViewModel = welfareSpecialistViewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Created on first access in initView. The bind lambda runs for each row: it sets the row's
     * binding variable, loads the logo with the brand icon as both placeholder and error image,
     * and wires both copy buttons to that row's item.
     */
    private val specialistAdapter: BaseRecycleAdapter<ItemWelfareSpecialistBinding, WelfareSpecialistResp> by lazy {
        BaseRecycleAdapter(R.layout.item_welfare_specialist) { binding, specialist, pos ->

            binding.specialist = specialist

            // 设置Logo
            Glide.with(this)
                .load(specialist.logo)
                .placeholder(R.drawable.ic_welfare_brand_logo)
                .error(R.drawable.ic_welfare_brand_logo)
                .into(binding.ivSpecialistLogo)

            // 复制下载链接
            binding.btnCopyUrl.setOnClickListener {
                copyToClipboard(specialist.downloadLink)
            }

            // 复制用户名
            binding.btnCopyCode.setOnClickListener {
                copyToClipboard(specialist.username)
            }
        }
    }

    /**
     * initView runs first so the RecyclerView already has its layout manager and adapter when
     * loadData fills it from the cache.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData()
    }

    private fun initView() {
        binding.run {
            ilToolbar.setLeftIcon { onBackPressedDispatcher.onBackPressed() }
            ilToolbar.setTitle("联系我的福利专员")

            rvWelfareSpecialists.layoutManager = LinearLayoutManager(this@WelfareSpecialistActivity)
            rvWelfareSpecialists.adapter = specialistAdapter
        }

        // 观察专员列表
        welfareSpecialistViewModel.welfareSpecialistsLiveData.observe(this) { specialists ->
            if (!specialists.isNullOrEmpty()) {
                specialistAdapter.setList(specialists)
                binding.title.text = specialists.first().description
            }
        }

        welfareSpecialistViewModel.welfareUrlLiveData.observe(this) { url ->
            if (url.isNotEmpty()) {
                binding.ivWelfareBanner.isVisible = true
                Glide.with(this).load(url).into(binding.ivWelfareBanner)
            }
        }

    }

    private fun loadData() {
        val cachedSpecialists = profileViewModel.cachedWelfareSpecialists
        // With three cached specialists, the list shows all three and the title gets the first
        // one's description without a load call; a null or empty cache falls through to
        // loadWelfareSpecialists.
        if (!cachedSpecialists.isNullOrEmpty()) {
            specialistAdapter.setList(cachedSpecialists)
            binding.title.text = cachedSpecialists.first().description
        } else {
            welfareSpecialistViewModel.loadWelfareSpecialists()
        }
        // The banner is requested whether or not the cache was used.
        welfareSpecialistViewModel.loadWelfareBanner()
    }

    /**
     * Any exception from the clipboard helper becomes a short retry toast; on success the helper
     * is given the localized "copy_success" text.
     */
    private fun copyToClipboard(content: String) {
        try {
            ClipboardUtils.copyToClipboard(
                content,
                LanguageHelper.getText("copy_success")
            )
        } catch (e: Exception) {
            Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show()
        }
    }
}
