/*
 * Models an audio course: its cover, lecturer and title, with a nested list of audio entries.
 * Fields are private and have only getters. Unlike the Kotlin beans, they have no defaults, so an
 * omitted courseInfo or audioList stays null and callers must check it before use.
 */
package com.norretra.xzap.bean;

import java.util.List;

/**
 * 音频课程: the course's cover, lecturer and title, and its audio list.
 */
public class GetAudioListInfo {

    private CourseInfo courseInfo;

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public static class CourseInfo {
        private String title;
        private String lecturer;
        private String audioImgUrl;
        /**
         * Null when the response omits it, not an empty list.
         */
        private List<Audio> audioList;

        public String getTitle() {
            return title;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getAudioImgUrl() {
            return audioImgUrl;
        }

        public List<Audio> getAudioList() {
            return audioList;
        }

        public static class Audio {
            private String id;
            private String name;
            private String audioUrl;
            /**
             * A primitive long, so a missing length reads as 0.
             */
            private long playLength;
            private boolean iCanPlay;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public long getPlayLength() {
                return playLength;
            }

            /**
             * Named getICanPlay rather than isICanPlay. The primitive field reads false when
             * absent.
             */
            public boolean getICanPlay() {
                return iCanPlay;
            }
        }
    }
}
