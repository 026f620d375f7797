package com.norretra.xzap.ui.activity

/** 师训课程列表里打开一门课程用的名字：即师训课程页（视频、章节、测试） */
typealias CourseP1TimuActivity = TeacherTrainCourseActivity
