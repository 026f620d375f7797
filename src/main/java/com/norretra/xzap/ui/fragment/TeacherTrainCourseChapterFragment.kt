package com.norretra.xzap.ui.fragment

/**
 * 师训课程页的章节页。
 */
class TeacherTrainCourseChapterFragment : TeacherTrainAudioListFragment()
