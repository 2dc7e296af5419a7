/*
 * Loads the module group for the page key BWTNJHomeMorePage and drops responses that are null,
 * unsuccessful or have no menu groups. It converts the rest to the V3 form and passes it to the
 * attached view.
 */
package com.torderix.metro.tabindicator.business

import android.app.Activity
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.api.bas.CommonBizApi
import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupEntity
import com.torderix.metro.sharedata.model.BaseResponse

class MoreFeaturePresenter(
    private var mContext: Activity
) : MoreFeatureContract.Presenter() {

    override fun appModules() {
        CommonBizApi.getModuleGroup("BWTNJHomeMorePage", null).subscribe(object : BaseApiResultConsumer<BaseResponse<ModuleGroupEntity?>?>() {
            override fun accept(modulesResult: BaseResponse<ModuleGroupEntity?>?) {
                if (modulesResult == null) {
                    return
                }

                if (!modulesResult.isSuccessfull) {
                    return
                }

                val menuGroups = modulesResult.result?.menuGroups
                if (menuGroups == null || menuGroups.isEmpty()) {
                    return
                }
                // The whole response is converted, not only its result.
                val entity = CommBizManager.exchangeV1ToV3Data(modulesResult)
                // Nothing is shown if no view is attached when the response arrives. Failures go
                // to the empty error lambda and change nothing either.
                view?.getModules(entity)
            }

        }) { }
    }
}
