// Stand-in for the mPaaS player class tv.danmaku.ijk.media.encode.MicrophoneEncoder; the code uses it only as a parameter type.
package tv.danmaku.ijk.media.encode;

public class MicrophoneEncoder {
}
