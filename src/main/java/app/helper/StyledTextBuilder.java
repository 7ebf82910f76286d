/*
 * Builds one growing SpannableStringBuilder, one segment at a time. A segment is pending text plus
 * style fields, set directly or through bold and setRelativeSize. applySpans appends the pending
 * text, adds one span per set style over that range, then resets those styles so the next segment
 * starts plain. setText and append flush the previous segment before storing new text, so styles
 * set after setText apply to that text. build flushes the last segment and returns the buffer.
 */
package app.helper;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.eltatix.businessmember.application.BaseApplication;

/**
 * StyledTextBuilder 是一个用于构建 SpannableStringBuilder 的工具类，
 * 允许链式调用，支持多种样式和内容插入。
 */
public class StyledTextBuilder {
    /**
     * Output buffer shared by all segments.
     */
    public SpannableStringBuilder spannable;
    /**
     * Applies to one segment only; reset after each flush.
     */
    public int flags; // SPAN 标志
    @ColorInt
    public int foregroundColor;
    @ColorInt
    public int backgroundColor;
    @ColorInt
    public int quoteColor;
    /**
     * -1 means unset; any other value is a size multiplier, e.g. 1.5 draws the segment at one and
     * a half times its size.
     */
    public float relativeSize;
    public float scaleX;
    /**
     * Used only when hasImageRes is set and no bitmap, drawable or uri is flagged.
     */
    @DrawableRes
    public int imageResId;

    public boolean leadingMargin;
    public boolean bullet;
    public boolean strikethrough;
    public boolean underline;
    public boolean superscript;
    public boolean subscript;
    public boolean bold;
    public boolean italic;
    public boolean boldItalic;

    public String typeface;

    public Layout.Alignment alignment;
    /**
     * Each has-flag selects its image source; the priority is set in applySpans.
     */
    public boolean hasDrawable;
    public Drawable drawable;
    public boolean hasUri;
    public Uri uri;
    public boolean hasImageRes;
    public boolean hasBitmap;
    public Bitmap bitmap;
    public boolean blur;
    public String url;
    /**
     * Attached as is. Spannable moves an already attached span rather than copying it, so one
     * instance reused on two segments ends up only on the later one.
     */
    public ClickableSpan clickSpan;
    public CharSequence text;
    /** The same builder as spannable. */
    public SpannableStringBuilder builder, result;
    /** Set by callers instead of text, relativeSize and bold; applySpans takes them over. */
    public CharSequence mText;
    /**
     * Zero means unset; a nonzero value replaces relativeSize at the next flush.
     */
    public float proportion, fontScale, sizeRatio, mTextSize;
    /**
     * ORed into bold at the next flush, then cleared.
     */
    public boolean isBold, mBold;
    /**
     * Marks the three color fields as unset, so a style color equal to this value is never
     * applied.
     */
    public int defaultColor = 0x12000000; // 默认颜色值

    /**
     * The tag is not read. The initial text stays pending until the first flush; e.g. "X", then
     * bold(), setText("Y") and build() give "XY" with only X bold.
     */
    public StyledTextBuilder(CharSequence text, SpanStyleTag tag) {
        this.text = text;
        // 默认标志是 SPAN_EXCLUSIVE_EXCLUSIVE
        flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        // 默认颜色（不设置）
        foregroundColor = defaultColor;
        backgroundColor = defaultColor;
        quoteColor = defaultColor;
        // 默认相对大小为 -1（不设置）
        relativeSize = -1;
        scaleX = -1;
        this.spannable = builder = result = new SpannableStringBuilder();
    }

    /**
     * Same as setText, flushing first.
     */
    public StyledTextBuilder append(@NonNull CharSequence text) {
        return setText(text);
    }

    public SpannableStringBuilder create() {
        return build();
    }

    public StyledTextBuilder setBold() {
        return bold();
    }

    // Other names the callers use for applySpans.
    public void apply() { applySpans(); }
    /**
     * Each alias flushes once. A flush does not clear the pending text, so two calls in a row
     * append it twice.
     */
    public void applyLast() { applySpans(); }
    public void applySpan() { applySpans(); }
    public void commit() { applySpans(); }
    public void flush() { applySpans(); }
    public void appendPending() { applySpans(); }

    /**
     * The new text is not appended until the next flush, which is why styles set after this call
     * still apply to it.
     */
    public StyledTextBuilder setText(@NonNull CharSequence text) {
        applySpans();
        this.text = text;
        return this;
    }

    /**
     * Returns the same buffer on every call; calling again appends the last text a second time.
     */
    public SpannableStringBuilder build() {
        applySpans();
        return spannable;
    }

    public StyledTextBuilder bold() {
        bold = true;
        return this;
    }

    public StyledTextBuilder setRelativeSize(float size) {
        relativeSize = size;
        return this;
    }


    /**
     * Merges the alias fields, appends the text, then adds each set style's span over the new
     * range and resets that style. A style set while the pending text is empty makes a zero-length
     * span, which Android rejects with IllegalArgumentException under SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public void applySpans() {
        if (mText != null) {
            text = mText;
            mText = null;
        }
        // The last nonzero value wins, in order proportion, fontScale, sizeRatio, mTextSize, and
        // it overrides setRelativeSize; e.g. proportion 1.5 and mTextSize 2 give 2.
        for (float size : new float[]{proportion, fontScale, sizeRatio, mTextSize}) {
            if (size != 0) relativeSize = size;
        }
        proportion = fontScale = sizeRatio = mTextSize = 0;
        bold |= isBold | mBold;
        isBold = mBold = false;
        // E.g. buffer "ab" plus text "cde" gives start 2 and end 5, so spans cover only "cde".
        int start = spannable.length();
        spannable.append(text);
        int end = spannable.length();

        // 应用前景颜色
        if (foregroundColor != defaultColor) {
            spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
            foregroundColor = defaultColor;
        }

        // 应用背景颜色
        if (backgroundColor != defaultColor) {
            spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
            backgroundColor = defaultColor;
        }

        if (leadingMargin) {
            // Zero indent for both the first line and the remaining lines.
            spannable.setSpan(new LeadingMarginSpan.Standard(0, 0), start, end, flags);
            leadingMargin = false;
        }

        if (quoteColor != defaultColor) {
            // Quote and bullet pass 0 instead of flags, so a custom flags value never reaches
            // them.
            spannable.setSpan(new QuoteSpan(quoteColor), start, end, 0);
            quoteColor = defaultColor;
        }

        if (bullet) {
            spannable.setSpan(new BulletSpan(), start, end, 0);
            bullet = false;
        }


        // 应用相对文本大小
        if (relativeSize != -1) {
            spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, flags);
            relativeSize = -1;
        }

        if (scaleX != -1) {
            spannable.setSpan(new ScaleXSpan(scaleX), start, end, flags);
            scaleX = -1;
        }


        // 应用删除线样式
        if (strikethrough) {
            spannable.setSpan(new StrikethroughSpan(), start, end, flags);
            strikethrough = false;
        }

        // 应用下划线样式
        if (underline) {
            spannable.setSpan(new UnderlineSpan(), start, end, flags);
            underline = false;
        }

        // 应用上标样式
        if (superscript) {
            spannable.setSpan(new SuperscriptSpan(), start, end, flags);
            superscript = false;
        }

        // 应用下标样式
        if (subscript) {
            spannable.setSpan(new SubscriptSpan(), start, end, flags);
            subscript = false;
        }

        // 应用粗体样式
        if (bold) {
            // Bold, italic and bold-italic are separate spans; setting bold and italic together
            // adds two StyleSpans.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
            bold = false;
        }

        // 应用斜体样式
        if (italic) {
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flags);
            italic = false;
        }

        // 应用粗斜体样式
        if (boldItalic) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flags);
            boldItalic = false;
        }

        // 应用自定义字体
        if (typeface != null) {
            spannable.setSpan(new TypefaceSpan(typeface), start, end, flags);
            typeface = null;
        }

        // 应用文本对齐
        if (alignment != null) {
            spannable.setSpan(new AlignmentSpan.Standard(alignment), start, end, flags);
            alignment = null;
        }

        // 应用图片
        if (hasBitmap || hasDrawable || hasUri || hasImageRes) {
            // One image per segment, chosen in order bitmap, drawable, uri, resource. Only the
            // chosen source's flag is cleared, so a lower-priority flagged image carries over to
            // the next segment. The image is drawn in place of the segment's text.
            if (hasBitmap) {
                spannable.setSpan(new ImageSpan(BaseApplication.instance, bitmap), start, end, flags);
                bitmap = null;
                hasBitmap = false;
            } else if (hasDrawable) {
                spannable.setSpan(new ImageSpan(drawable), start, end, flags);
                drawable = null;
                hasDrawable = false;
            } else if (hasUri) {
                spannable.setSpan(new ImageSpan(BaseApplication.instance, uri), start, end, flags);
                uri = null;
                hasUri = false;
            } else {
                spannable.setSpan(new ImageSpan(BaseApplication.instance, imageResId), start, end, flags);
                imageResId = 0;
                hasImageRes = false;
            }
        }

        // 应用点击事件
        if (clickSpan != null) {
            spannable.setSpan(clickSpan, start, end, flags);
            clickSpan = null;
        }

        // 应用链接
        if (url != null) {
            // A URL span and a click span may both land on the same range.
            spannable.setSpan(new URLSpan(url), start, end, flags);
            url = null;
        }

        // 应用模糊效果
        if (blur) {
            // Blur radius 3 with normal style. After this step flags returns to
            // SPAN_EXCLUSIVE_EXCLUSIVE for the next segment.
            spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(3f, BlurMaskFilter.Blur.NORMAL)), start, end, flags);
            blur = false;
        }

        // 重置标志
        flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    }

}
