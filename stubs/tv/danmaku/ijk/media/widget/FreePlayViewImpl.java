// Stand-in for the mPaaS player class tv.danmaku.ijk.media.widget.FreePlayViewImpl; the code uses it only as a parameter type.
package tv.danmaku.ijk.media.widget;

public class FreePlayViewImpl {
}
