package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.CourseAccountPayPresenter

//用来创建课程账户支付presenter对象
val AccountPayPresenterFactory = { CourseAccountPayPresenter() }
