/*
 * Pairs a presenter that requests categories by type and parent id with a view that accepts the
 * resulting GetCodeTableInfo list.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetCodeTableInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ChooseCategoryContract{
    interface ChooseCategoryPresenter:IBasePresenter<ChooseCategoryView>{
        fun getChooseCategory(type :String,parentId:String)
    }
    interface ChooseCategoryView:IBaseView{
        fun showCategories(customWorks:List<GetCodeTableInfo>)
    }
}
