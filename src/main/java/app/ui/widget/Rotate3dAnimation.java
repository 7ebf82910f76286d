/*
 * Spins a view one full turn about the Y axis with an overshoot, pivoting around a centre chosen
 * in initialize.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;

import app.common.ScreenMetrics;

/**
 * 3d旋转的动画
 */
public class Rotate3dAnimation extends Animation {

	public Context context;

	/**
	 * 绕Y轴旋转一周，旋转中心在 initialize 中计算
	 */
	public Rotate3dAnimation(Context context) {
		this.context = context;
	}

	public Camera camera = new Camera();

	public int centerX;
	public int centerY;

	@Override
	public void applyTransformation(float interpolatedTime, Transformation transformation) {
		final Matrix matrix = transformation.getMatrix();
		camera.save();
		camera.setLocation(0.0f, 0.0f, 180.0f);// 调整Z轴，使动画效果更加顺畅
		// OvershootInterpolator pushes interpolatedTime past 1 near the end, so the angle briefly
		// exceeds 360 degrees before settling.
		camera.rotateY(360 * interpolatedTime);// 在camera对象上绕y轴旋转
		camera.getMatrix(matrix);
		matrix.postTranslate(centerX, centerY);// 调整旋转图像
		// Moving the centre to the origin before the rotation and back afterwards makes the turn
		// pivot around (centerX, centerY) instead of the top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		camera.restore();

	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		if (width == 0) {
			// 当width等于0时说明该view还没有绘制，用屏幕宽度表示view绘制后的宽度作为调整图像比较好看
			ScreenMetrics.getInstance(context);
			centerX = ScreenMetrics.screenWidth / 3;
			ScreenMetrics.getInstance(context);
			centerY = ScreenMetrics.screenWidth / 3;
		} else {
			centerX = width / 2;
			// Both coordinates use width, e.g. a 300 px wide view pivots at (150, 150), which is
			// the true centre only for a square view.
			centerY = width / 2;
		}
		ScreenMetrics.getInstance(context);
		setInterpolator(new OvershootInterpolator());// 设置一个OvershootInterpolator()不至于翻过头看不到文字
	}

}
