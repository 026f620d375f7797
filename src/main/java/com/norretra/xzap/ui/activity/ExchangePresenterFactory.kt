package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursewarePresenter

//用来创建课件presenter对象
val ExchangePresenterFactory = { CoursewarePresenter() }
