package com.norretra.xzap.ui.fragment

internal class UpdatePracticeAction(
    private val fragment: CourseCatalogFragment,
    private val items: List<*>?
) : Function0<Unit> {
    override fun invoke() {
        // Needs the fragment's adapter to be set; a null items list adds an empty list.
        fragment.adapter!!.addPracticeInfos(items?.toMutableList() ?: mutableListOf<Any>())
        fragment.adapter!!.addData(fragment.practiceHelper.addPracticeInfos(items))
    }
}
