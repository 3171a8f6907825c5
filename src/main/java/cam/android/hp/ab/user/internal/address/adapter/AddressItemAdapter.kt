/*
 * Binds one row of a saved address, card or account list, with a single AddressEnum fixing the
 * display mode for every row. On each bind it reads the static resource base from the config
 * router and joins image paths onto it, then picks the name and address text per type. It shows a
 * QR code for WeChat and Alipay and marks the default entry. Row actions go back to the owner
 * through callbacks: the delete control calls onDelete, and a debounced tap on the row calls
 * onRequestSetDefault.
 */
package cam.android.hp.ab.user.internal.address.adapter

import androidx.core.view.isVisible
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.dialog.ImagePreviewDialog
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.ItemAddressListBinding
import cam.android.hp.ab.user.internal.source.model.AddressListRespItem
import cam.android.hp.processor.router.HPRouter

/**
 * The name, address and delete-visibility whens are exhaustive over AddressEnum, so a new value
 * needs a branch in each of them.
 */
class AddressItemAdapter(
    val enum:AddressEnum,
    val getDataSize:()->Int,
    val onDelete:(item:AddressListRespItem)-> Unit,
    val onRequestSetDefault:(item:AddressListRespItem)-> Unit,
) : BaseRecycleAdapter<ItemAddressListBinding, AddressListRespItem>(R.layout.item_address_list,
    { binding, item , position->


        val configRouter = HPRouter.service(IConfigRouter::class.java)
        /**
         * Read on every bind. Each image path is joined as base + "/" + path, so a base of "res"
         * and a logo of "a.png" give "res/a.png".
         */
        val url = configRouter.getStaticResourceUrl()

        // Logo加载
        val logoUrl = when(enum){
            AddressEnum.BANK->url+ "/"+item.bankLogo
            else->url+ "/"+item.logo
        }
        binding.ivLogo.setImageUrl(logoUrl)

        // 名称显示
        binding.tvName.text  = when(enum) {
            AddressEnum.BANK->item.bankName
            // A protocol of "P" and a nickname of "N" give "P (N)".
            AddressEnum.CRYPTO->  "${item.protocol} (${item.nickName})"
            // A name of "Li" with remark "work" gives "Li (work)", and an empty remark gives "Li".
            // A blank name with remark "work" gives "(work)".
            AddressEnum.ALI_PAY->{
                // 支付宝展示：名称和备注，若有备注则展示，格式为"名称 (备注)"
                listOf(
                    item.name,
                    item.remark.takeIf { !it.isNullOrEmpty() }?.let { "($it)" }
                )
                    .filterNot { it.isNullOrBlank() } // 过滤空值
                    .joinToString(" ") // 用空格连接
            }
            AddressEnum.WECHAT_PAY->{
                // 微信支付展示：名称和备注，若有备注则展示，格式为"名称 (备注)"
                listOf(
                    item.name,
                    item.remark.takeIf { !it.isNullOrEmpty() }?.let { "($it)" }
                )
                    .filterNot { it.isNullOrBlank() } // 过滤空值
                    .joinToString(" ") // 用空格连接
            }
            AddressEnum.EB_PAY->item.remark
            AddressEnum.OU_SHEN_PAY->item.remark
        }

        // 地址显示
        binding.tvAddress.text = when(enum){
            // A null card number leaves the text null, which hides the view below.
            AddressEnum.BANK->item.cardNo?.let { StringUtils.formatEvery4Chat(it) }
            AddressEnum.CRYPTO-> item.address
            AddressEnum.ALI_PAY-> item.account
            AddressEnum.WECHAT_PAY-> item.account
            AddressEnum.EB_PAY->item.address
            AddressEnum.OU_SHEN_PAY->item.account
        }

        /**
         * This hides the address for a null or empty value of any type.
         */
        binding.tvAddress.isVisible = !binding.tvAddress.text.isNullOrEmpty()

        // 二维码显示（如果有上传二维码且类型为微信或支付宝）
        when(enum){
            AddressEnum.WECHAT_PAY,AddressEnum.ALI_PAY->{
                // The QR view and its preview click are shown only when qrCodeUrl is non-null, and
                // cleared otherwise; the dialog opens the same base + "/" + path URL that was loaded.
                if (item.qrCodeUrl != null) {
                    var image = ""
                    item.qrCodeUrl?.let {
                        image = url+ "/"+it
                        binding.ivQrCode.setImageUrl(image)
                        binding.ivQrCode.isVisible = true

                    }
                    binding.ivQrCode.setOnClickListener {
                        ImagePreviewDialog(image)
                            .show()
                    }

                } else {
                    binding.ivQrCode.isVisible = false
                    binding.ivQrCode.setOnClickListener(null)
                }
            }
            else->{}
        }

        //设置默认地址标签
        if (item.isDefaultAddress()){
            binding.ivAddressDefault.isVisible = true
        }else{
            binding.ivAddressDefault.isVisible = false
        }

        // 删除按钮显示(银行账户最后一个不能删除)
        binding.llDelete.isVisible =  when(enum){
            // With exactly one entry the delete control is hidden, so the last bank card cannot be
            // removed. Zero, two or more entries show it.
            AddressEnum.BANK-> if (getDataSize() == 1) false else true //如果是银行账户且只有一条记录时，不显示删除按钮
            AddressEnum.CRYPTO->true
            AddressEnum.ALI_PAY->true
            AddressEnum.WECHAT_PAY->true
            AddressEnum.EB_PAY->true
            AddressEnum.OU_SHEN_PAY->true
        }

        /**
         * The listener is set again on each bind so that it captures this row's current item.
         */
        binding.llDelete.setOnClickListener {
            onDelete.invoke(item)
        }

        binding.root.onDebounceClick {
            onRequestSetDefault.invoke(item)
        }

    },
)
