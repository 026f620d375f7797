// Stand-in for ijkplayer (not served): a timed-text cue; the stand-in player has no subtitles, so none is made.
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
}
