/*
 * Standard Base64 over byte and char arrays with '=' padding. encode packs each group of three
 * bytes into four characters. decode uses the reverse table codes, skips any character outside the
 * alphabet, and builds bytes from a bit accumulator.
 */
package com.eltatix.mobile.common.utils;

/*
* 用来控制编解码的算法，提供几个简单方法实现字节数据利用base64
* 对其使用ASCII编码
* */
public class Base64Utils {
    // 使用ASCII的唯一64字符，用于根据base64规范
    private static char[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    /**
     * Maps every value 0–255 to its 6-bit Base64 value, or -1 for anything else, '=' included;
     * decode masks chars with 0xFF, so a char above 255 is looked up by its low byte.
     */
    private static byte[] codes = new byte[256];

    static {
        for (int i = 0; i < 256; i++) codes[i] = -1;
        for (int i = 'A'; i <= 'Z'; i++) codes[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++) codes[i] = (byte) (26 + i - 'a');
        for (int i = '0'; i <= '9'; i++) codes[i] = (byte) (52 + i - '0');
        codes['+'] = 62;
        codes['/'] = 63;
    }

    //
    // 编码字节数组为base64字符数组
    //
    // 所有的输入字节都被视为Base64编码的一部分。
    //

    public static char[] encode(byte[] data) {
        // Length rounds up to whole groups of four: 4 input bytes give ((4+2)/3)*4 = 8 characters,
        // and the last two of them are padding.
        char[] out = new char[((data.length + 2) / 3) * 4];

        //
        // 每三个字节一组，编码为四个base64字符
        //
        for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
            boolean val1 = false, val2 = false;

            int val = (data[i] & 0xFF);
            val = val << 8;

            if ((i + 1) < data.length) {
                val = val | (data[i + 1] & 0xFF);
                val1 = true;
            }
            val = val << 8;

            if ((i + 2) < data.length) {
                val = val | (data[i + 2] & 0xFF);
                val2 = true;
            }

            // A missing second or third byte selects index 64, the '=' at the end of alphabet, so
            // one leftover byte ends in "==" and two leftover bytes end in "=".
            out[index + 3] = alphabet[val2 ? (val & 0x3F) : 64];
            val = val >> 6;
            out[index + 2] = alphabet[val1 ? (val & 0x3F) : 64];
            val = val >> 6;
            out[index + 1] = alphabet[val & 0x3F];
            val = val >> 6;
            out[index + 0] = alphabet[val & 0x3F];
        }

        return out;
    }

    //
    // 解码base64字符数组返回字节数据数组
    //
    public static byte[] decode(char[] data) {
        // Only characters with a Base64 value are counted, so padding and line breaks add no
        // output. For example, "QUI=" counts 3, giving (3/4)*3 + 2 = 2 bytes.
        int tempLen = data.length;
        for (int ix = 0; ix < data.length; ix++) {
            if (codes[data[ix] & 0xFF] < 0) --tempLen;
        }
        int len = (tempLen / 4) * 3;
        if ((tempLen % 4) == 3) len += 2;
        if ((tempLen % 4) == 2) len += 1;

        byte[] out = new byte[len];

        int shift = 0;  // number of excess bits we have left over from our last sip
        int accum = 0;  // excess bits

        int inlen = 0;
        int olen = 0;
        while (inlen < data.length) {
            int value = codes[data[inlen] & 0xFF];

            //
            //只要我们没有一个base64编码符，跳过该字符
            //
            if (value < 0) {
                ++inlen;
                continue;
            }

            accum <<= 6;
            shift += 6;
            accum |= value;

            // Each character adds six bits to accum; once eight or more are held, the top eight
            // leave as one byte, so four characters yield three bytes.
            if (shift >= 8) {
                shift -= 8;

                out[olen++] = (byte) ((accum >> shift) & 0xFF);
            }

            ++inlen;
        }

        //
        // if our loop left us in a slightly invalid state, throw
        //
        if (olen != len)
            throw new Error("miscalculated data length!");

        return out;
    }

}
