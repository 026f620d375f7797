/*
 * Draws a block of possibly multi-line text that the user can drag, rotate and scale, with a
 * dashed outline, a solid selection border and a corner handle icon. A down on the handle enters
 * rotate mode and a down inside the text enters move mode; moves then update posX/posY or rotation
 * and scale, and the first move of each gesture pushes an undo record to HelpManager. drawControls
 * draws the text through drawText, which refreshes textBounds and contentRect, before placing the
 * handles, so hit tests use the last drawn frame. The starting position comes from XML alignment
 * and margin attributes, applied until the first draw.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norretra.xzap.R;
import com.norretra.xzap.help.HelpManager;
import com.norretra.xzap.utils.DisplayUtils;
import com.norretra.xzap.utils.RectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 移动旋转的文本框
 */
public class StickTextView extends View implements View.OnTouchListener {

	/**
	 * Scale bounds enforced in updateRotationScale.
	 */
	private static final float MIN_SCALE = 0.4f;

	private static final float MAX_SCALE = 8.0f;

	private Bitmap iconBitmap;

	private Rect iconRect = new Rect();

	/**
	 * Hit area of the corner handle, half the icon size; moved onto the content's bottom-right
	 * corner each draw and tested on ACTION_DOWN.
	 */
	private RectF handleRect;

	/**
	 * Same-sized handle that is rotated by the raw rather than the snapped angle;
	 * updateRotationScale measures drags against its centre.
	 */
	private RectF rotateHandleRect;

	private int alpha = 255;

	private Paint borderPaint = new Paint();

	private Paint dashPaint = new Paint();

	/**
	 * Text bounds grown by padding on every side and then scaled, in view coordinates and never
	 * rotated; rebuilt by each drawText and used for the outline and isPointInside.
	 */
	private RectF contentRect = new RectF();

	private int borderColor;

	private TouchMode touchMode = TouchMode.IDLE_MODE;

	private float lastX;

	private float lastY;

	private float deltaX;

	private float deltaY;

	/**
	 * True until the first drawText has measured the text; while it is set, onMeasure and drawText
	 * recompute the attribute-driven position.
	 */
	private boolean needsLayout = true;

	/**
	 * Raw angle in degrees, kept within -360..360 by updateRotationScale; drawing mostly uses the
	 * snapped value from getRealRotate.
	 */
	public float rotation = 0;

	private float rotateSnap = 5;

	/**
	 * The border and handle icon draw only when this and showHelpBox are both true; this flag
	 * alone also gates handle hits.
	 */
	private boolean helpShown = false;

	private boolean showHelpBox = false;

	/**
	 * When false, the text is still drawn but the outline, border and handle are not.
	 */
	private boolean visible = true;

	private int iconResId;

	/**
	 * Top-left of the text layout in view pixels; drawText translates the canvas to this point.
	 */
	public float posX = 0;

	public float posY = 0;

	public float scale = 1;

	private boolean gestureStarted = false;

	enum TouchMode {
		IDLE_MODE, MOVE_MODE, ROTATE_MODE
	}

	private Context context;

	public interface OnDoubleTouchListener {
		void onDoubleTouch(StickTextView img, String text);
	}

	OnDoubleTouchListener doubleTouchListener;

	private HelpManager revokeManager;

	/**
	 * Stores the current state as one undo entry keyed by this view. Values pass through
	 * RevokeParams setters of other names (posX via setScaleX, rotation via setPosY, textSize via
	 * setTextColor, colour via setGravity, scale via setPosX), and setRevokeParam reads them back
	 * through the matching getters, so both sides must change together. The rotation stored is the
	 * snapped one, and during a colour preview the colour from before the preview is stored.
	 */
	private void saveRevokeState() {

		HelpManager.RevokeParams params = new HelpManager.RevokeParams();

		params.setScaleX(posX);
		params.setScaleY(posY);
		params.setPosY(getRealRotate());
		params.setTextColor(textSize);
		if (savedTextColor != 0)
			params.setGravity(savedTextColor);
		else
			params.setGravity(textColor);

		params.setPosX(scale);
		params.setText(text);

		Map<StickTextView, HelpManager.RevokeParams> m = new HashMap<>();
		m.put(this, params);
		HelpManager.getInstance().pushRevokeState(m);
	}

	String text;

	private Rect textBounds = new Rect();

	/**
	 * Gap in pixels between the text and its outline on each side.
	 */
	public final int padding = 10; // in px

	private TextPaint textPaint = new TextPaint();

	/**
	 * Read in sp from attributes, then converted to pixels in readAttributes.
	 */
	private int textSize = 26;

	private int textColor;

	/**
	 * Colour in force before a preview began; 0 means no preview is active.
	 */
	private int savedTextColor;

	private boolean alignBottom = false;

	private boolean alignTop = false;

	private boolean alignRight = false;

	private boolean alignLeft = false;

	/**
	 * 上边距
	 */
	private float marginX = 0;
	/**
	 * 下边距
	 */
	private float paddingBottom = 0;

	/**
	 * 右边距
	 */
	private float paddingRight = 0;

	/**
	 * 左边距
	 */
	private float marginLeft = 0;

	/**
	 * 是否居中
	 */
	private boolean centered;

	/**
	 * 文本对齐方式
	 */
	private int alignMode;

	private Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;

	private float lineSpacing;

	private float offsetX, offsetY;

	private boolean boldText;

	/**
	 * Maps alignMode 1, 2 and 3 to normal, opposite and centre alignment; any other value keeps
	 * the current alignment, ALIGN_NORMAL by default.
	 */
	private void applyAlignment() {

		switch (alignMode) {

		case 1:
			layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
			break;
		case 2:
			layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
			break;
		case 3:
			layoutAlignment = Layout.Alignment.ALIGN_CENTER;
			break;
		}
	}

	GestureDetector gestureDetector = new GestureDetector(context, new DoubleTapListener(this));

	/**
	 * 变量初始化
	 */
	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		revokeManager = HelpManager.getInstance();
		revokeManager.register(this);

		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// readAttributes must run before initPaints, which uses the icon resource, colours, text
		// size and bold flag it sets.
		readAttributes(attrs);
		initPaints(context);

	}

	/**
	 * Adds the measured width of each leading space to start, stopping at once unless the first
	 * character is a space. Each float width is truncated as it joins the int count: for two
	 * leading spaces of 7.6 px, 7 and then 14 result, so start + 14 is returned. An empty string
	 * returns start.
	 */
	private int measureLeadingSpace(int start, String text) {
		int count = start;
		for (int i = 0; i < text.length(); i++) {
			String s = String.valueOf(text.charAt(0));
			if (!" ".equals(s))
				break;
			float width = textPaint.measureText(s);
			if (" ".equals(String.valueOf(text.charAt(i))))
				count += width;
			else
				break;
		}
		return count;
	}

	/**
	 * Mirror of measureLeadingSpace for spaces at the end, checking the last character on each
	 * step.
	 */
	private int measureTrailingSpace(int start, String text) {
		int count = start;
		for (int i = text.length() - 1; i >= 0; i--) {
			String s = String.valueOf(text.charAt(text.length() - 1));
			if (!" ".equals(s))
				break;
			float width = textPaint.measureText(s);
			if (" ".equals(String.valueOf(text.charAt(i))))
				count += width;
			else
				break;
		}
		return count;
	}

	public StickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public StickTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickTextView(Context context) {
		this(context, null);
	}

	/**
	 * Computes the starting posX/posY from the measured view size, the alignment pins and dp
	 * margins. It defaults to the view centre; top and left pin to 0, bottom and right subtract
	 * the text size; centered overrides the horizontal result and zeroes the left and right
	 * margins for later calls. Example: width 1080, text 300 wide, centered, gives posX 540 - 150
	 * = 390.
	 */
	public void updatePosition() {
		posX = getMeasuredWidth() / 2;
		posY = getMeasuredHeight() / 2;

		// Opposite pins cannot both hold, so the call fails.
		if ((alignRight && alignLeft) || (alignTop && alignBottom))
			throw new IllegalArgumentException("布局依赖冲突,反方向的依赖不能同时存在");

		if (alignTop)
			posY = 0;

		if (alignBottom)
			posY = getMeasuredHeight() - textBounds.height();

		if (alignLeft)
			posX = 0;

		if (alignRight)
			posX = getMeasuredWidth() - textBounds.width();

		if (centered) {

			posX = getMeasuredWidth() / 2 - textBounds.width() / 2;
			marginLeft = 0;
			paddingRight = 0;
		}
		// Margins are stored in dp and converted here; marginX and paddingBottom move vertically,
		// marginLeft and paddingRight horizontally.
		posX += DisplayUtils.INSTANCE.dpToPx(marginLeft, context);
		posY += DisplayUtils.INSTANCE.dpToPx(marginX, context);

		posX -= DisplayUtils.INSTANCE.dpToPx(paddingRight, context);
		posY -= DisplayUtils.INSTANCE.dpToPx(paddingBottom, context);
	}

	public void show() {
		this.visible = true;
		invalidate();
	}

	/**
	 * Renders the view through its drawing cache, so the bitmap holds the outline and, when
	 * selected, the border and handle as well as the text.
	 */
	public Bitmap getStickViewBitMap() {
		Bitmap bitmap = null;
		// 通过viewCache获取Bitmap
		this.setDrawingCacheEnabled(true);
		this.buildDrawingCache();
		bitmap = Bitmap.createBitmap(this.getDrawingCache());
		// 释放资源
		this.setDrawingCacheEnabled(false);
		this.destroyDrawingCache();

		return bitmap;
	}

	public int getTextColor() {
		return this.textColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawControls(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Repositions only until the first drawText clears needsLayout, so later measures keep the
		// user's placement.
		if (needsLayout) {
			updatePosition();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Set as this view's own OnTouchListener, so it runs before onTouchEvent, and Android
		// skips onTouchEvent for any event the detector returns true for.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean consumed = super.onTouchEvent(event);
		int action = event.getAction();

		float x = event.getX();
		float y = event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			// The handle counts only once the text is selected, and its hit area is the one placed
			// by the previous draw; rotate mode anchors lastX/lastY at the handle centre.
			if (this.handleRect.contains(x, y) && this.helpShown) {
				this.helpShown = true;
				consumed = true;
				this.touchMode = TouchMode.ROTATE_MODE;
				this.lastX = this.handleRect.centerX();
				this.lastY = this.handleRect.centerY();
			} else if (isPointInside(x, y)) {
				this.showHelpBox = true;
				this.revokeManager.selectView(this, true);
				this.helpShown = true;
				consumed = true;
				this.touchMode = TouchMode.MOVE_MODE;
				lastX = x;
				lastY = y;
			} else {
				// A miss deselects and returns false, so this view does not take the rest of the
				// gesture.
				this.helpShown = false;
				consumed = false;
			}
			invalidate();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			// Only the first move of a gesture records undo state, so a whole drag or rotation
			// undoes as one step and a tap with no movement records nothing.
			if (!this.gestureStarted) {
				this.gestureStarted = true;
				saveRevokeState();
			}
			if (this.touchMode == TouchMode.MOVE_MODE) {
				this.touchMode = TouchMode.MOVE_MODE;
				deltaX = x - lastX;
				deltaY = y - lastY;

				posX += deltaX;
				posY += deltaY;

				invalidate();

				lastX = x;
				lastY = y;
			} else if (this.touchMode == TouchMode.ROTATE_MODE) {
				this.touchMode = TouchMode.ROTATE_MODE;
				deltaX = x - lastX;
				deltaY = y - lastY;

				updateRotationScale(x, y);
				invalidate();
				lastX = x;
				lastY = y;

			}
			// Moves are reported consumed even in idle mode.
			consumed = true;
			break;
		}

		case MotionEvent.ACTION_CANCEL:

		case MotionEvent.ACTION_UP: {
			this.gestureStarted = false;
			this.touchMode = TouchMode.IDLE_MODE;
			consumed = false;
			break;
		}
		}
		return consumed;
	}

	public void setOnDoubleTouchListener(OnDoubleTouchListener l) {
		doubleTouchListener = l;
	}

	/**
	 * Shows a colour without an undo record. Only the first preview stores the colour to return
	 * to, so a chain of previews still goes back to the original through restoreColor, while
	 * setTextColor commits and clears it.
	 */
	public void setPreviewTextColor(int color) {
		if (savedTextColor == 0)
			savedTextColor = textColor;
		textColor = color;
		invalidate();
	}

	/**
	 * Applies an undo record through the getters paired with the setters used in saveRevokeState;
	 * the text is taken as stored and any preview colour is left in place.
	 */
	public void setRevokeParam(HelpManager.RevokeParams r) {
		this.textSize = r.getTextColor();
		this.textColor = r.getGravity();
		this.posX = r.getScaleX();
		this.posY = r.getScaleY();
		this.rotation = r.getPosY();
		this.scale = r.getPosX();
		this.text = r.getText();
		invalidate();
	}

	public boolean isHelpShown() {
		return helpShown;
	}

	public void setShowHelpBox(boolean showHelpBox) {
		this.showHelpBox = showHelpBox;
		this.helpShown = showHelpBox;
		invalidate();
	}

	/**
	 * Records undo before replacing the text, turning the marker string into newlines.
	 */
	public void setText(String text) {
		saveRevokeState();
		this.text = replaceNewlineMarker(text);
		invalidate();
	}

	private String replaceNewlineMarker(String text) {
		text = text.replaceAll("&xzj&", "\n");
		return text;
	}

	public void setTextColor(int color) {
		setColorInternal(color, true);
	}

	/**
	 * Colour 0 is ignored outright. Committing a colour ends any preview, so a later restoreColor
	 * does nothing.
	 */
	private void setColorInternal(int color, boolean save) {
		if (color == 0)
			return;

		if (save)
			saveRevokeState();
		this.textColor = color;
		invalidate();

		this.savedTextColor = 0;
	}

	/**
	 * Returns the line with the largest measured width. It also strips carriage returns from the
	 * text field itself, then sorts the lines widest first by swapping and takes the head; text
	 * made only of newlines splits into no lines and yields an empty string.
	 */
	private String getLongText() {

		text = text.replaceAll("\\r", "");
		String[] texts = text.split("\\n");
		String longText;
		if (texts.length == 0)
			return "";
		for (int i = 0; i < texts.length; i++) {
			for (int j = i; j < texts.length; j++) {
				if (textPaint.measureText(texts[i]) < textPaint.measureText(texts[j])) {
					String a = texts[i];
					texts[i] = texts[j];
					texts[j] = a;
				}
			}
		}
		longText = texts[0];
		return longText;
	}

	/**
	 * Snaps to 0, ±90, ±180 or ±270 when within rotateSnap degrees of one, otherwise returns the
	 * angle unchanged: with the 5 degree snap, 93 gives 90 and 96 stays 96.
	 */
	private float getRealRotate() {
		float delta = rotateSnap;
		if (rotation <= delta && rotation >= -delta)
			return 0;
		else if (rotation >= 90 - delta && rotation <= 90 + delta)
			return 90;
		else if (rotation >= 180 - delta && rotation <= 180 + delta)
			return 180;
		else if (rotation >= 270 - delta && rotation <= 270 + delta)
			return 270;
		else if (rotation >= -90 - delta && rotation <= -90 + delta)
			return -90;
		else if (rotation >= -180 - delta && rotation <= -180 + delta)
			return -180;
		else if (rotation >= -270 - delta && rotation <= -270 + delta)
			return -270;
		else
			return rotation;
	}

	/**
	 * Reads XML attributes by index from the StickTextView styleable, with defaults such as black
	 * text, scale 1 and line spacing 1; text falls back to empty so later string work always has a
	 * value.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray typedArray = getContext()
				.obtainStyledAttributes(attrs, R.styleable.StickTextView);
		this.borderColor = typedArray.getColor(8, Color.parseColor("#FA8E1A"));
		this.rotation = typedArray.getFloat(7, 0.0f);
		this.scale = typedArray.getFloat(13, 1.0f);

		this.iconResId = typedArray.getResourceId(6, R.drawable.ic_controlled);

		String attrText = typedArray.getString(17);
		this.text = attrText != null ? attrText : "";

		this.boldText = typedArray.getBoolean(18, false);
		this.textSize = typedArray.getInteger(16, this.textSize);
		this.textColor = typedArray.getColor(15, Color.BLACK);
		this.offsetX = typedArray.getFloat(19, 0.0f);
		this.offsetY = typedArray.getFloat(20, 0.0f);

		this.lineSpacing = typedArray.getFloat(14, 1.0f);

		this.alignBottom = typedArray.getBoolean(0, false);
		this.alignTop = typedArray.getBoolean(3, false);
		this.alignRight = typedArray.getBoolean(2, false);
		this.alignLeft = typedArray.getBoolean(1, false);
		this.marginX = typedArray.getFloat(12, 0.0f);
		this.paddingBottom = typedArray.getFloat(9, 0.0f);
		this.paddingRight = typedArray.getFloat(11, 0.0f);
		this.marginLeft = typedArray.getFloat(10, 0.0f);
		this.centered = typedArray.getBoolean(5, false);
		this.alignMode = typedArray.getInt(4, 1);

		// Converted after reading, so the default of 26 is also treated as sp.
		this.textSize = (int) DisplayUtils.INSTANCE.spToPx(context, this.textSize);

		typedArray.recycle();

		// Must follow the read of alignMode.
		applyAlignment();
	}

	private void drawSelf(Canvas canvas) {
		drawText(canvas, posX, posY, scale, getRealRotate());
	}

	/**
	 * Scales the icon to 50 dp square, sizes both handle rects to half of it, sets the dash paint
	 * to 5 px on and 5 px off, and routes touches through onTouch.
	 */
	private void initPaints(Context context) {
		iconBitmap = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
		int iconWidth = DisplayUtils.INSTANCE.dpToPx(50.0f, context);
		int iconHeight = DisplayUtils.INSTANCE.dpToPx(50.0f, context);
		iconBitmap = scaleBitmap(this.iconBitmap, iconWidth, iconHeight);

		iconRect.set(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());

		handleRect = new RectF(0, 0, this.iconRect.width() / 2, this.iconRect.height() / 2);
		rotateHandleRect = new RectF(0, 0, this.iconRect.width() / 2, this.iconRect.height() / 2);

		this.textPaint.setTextAlign(Paint.Align.LEFT);
		this.textPaint.setFakeBoldText(this.boldText);

		this.textPaint.setTextSize(this.textSize);
		this.textPaint.setAntiAlias(true);
		this.textPaint.setAlpha(this.alpha);

		this.borderPaint.setColor(this.borderColor);
		this.borderPaint.setStyle(Paint.Style.STROKE);
		this.borderPaint.setAntiAlias(true);
		this.borderPaint.setStrokeWidth(2);

		this.dashPaint.setColor(this.borderColor);
		this.dashPaint.setStyle(Paint.Style.STROKE);
		this.dashPaint.setAntiAlias(true);
		this.dashPaint.setStrokeWidth(2);

		PathEffect effect = new DashPathEffect(new float[] { 5, 5 }, 0);
		this.dashPaint.setPathEffect(effect);

		setOnTouchListener(this);
	}

	/**
	 * Scales each axis on its own, so aspect ratio is not kept: a 100x50 source sized to 150x150
	 * uses factors 1.5 and 3.
	 */
	private Bitmap scaleBitmap(Bitmap src, int desWidth, int desHeight) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();

		int newWidth = desWidth;
		int newHeight = desHeight;

		float scaleW = ((float) newWidth) / srcW;
		float scaleH = ((float) newHeight) / srcH;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleW, scaleH);
		Bitmap des = Bitmap.createBitmap(src, 0, 0, srcW, srcH, matrix, true);
		return des;
	}

	private void drawControls(Canvas canvas) {
		// Text goes first because drawText refreshes contentRect, which the handle placement below
		// reads.
		drawSelf(canvas);

		// Half the handle width, so the handle is centred on the content's bottom-right corner;
		// this runs even when hidden, keeping hit areas current.
		int wPadding = (int) this.handleRect.width() >> 1;

		this.handleRect.offsetTo(this.contentRect.right - wPadding, this.contentRect.bottom - wPadding);
		this.rotateHandleRect.offsetTo(this.contentRect.right - wPadding, this.contentRect.bottom - wPadding);
		if (!visible) {
			return;
		}

		canvas.save();
		canvas.rotate(getRealRotate(), this.contentRect.centerX(), this.contentRect.centerY());
		canvas.drawRect(this.contentRect, this.dashPaint);
		canvas.restore();
		// Both flags are needed for the solid border and icon, while the dashed outline above
		// draws whenever the view is visible.
		if (this.helpShown && this.showHelpBox) {
			RectUtils.rotateRect(this.handleRect, this.contentRect.centerX(),
					this.contentRect.centerY(), getRealRotate());
			// rotateHandleRect gets the raw rotation while handleRect gets the snapped one.
			RectUtils.rotateRect(this.rotateHandleRect, this.contentRect.centerX(),
					this.contentRect.centerY(), this.rotation);

			canvas.save();
			canvas.rotate(getRealRotate(), this.contentRect.centerX(), this.contentRect.centerY());
			canvas.drawRect(this.contentRect, this.borderPaint);
			canvas.restore();

			canvas.drawBitmap(this.iconBitmap, this.iconRect, this.handleRect, null);
		}
	}

	/**
	 * Lays the text out in a StaticLayout as wide as its widest line plus that line's leading and
	 * trailing spaces, so each line fits without rewrapping. The first call only measures,
	 * positions through updatePosition, clears needsLayout and asks for a redraw, drawing nothing
	 * in that frame.
	 */
	public void drawText(Canvas canvas, float x, float y, float scale,
			float rotation) {
		this.textPaint.setColor(this.textColor);

		StaticLayout layout;
		String longText = getLongText();

		float h = textPaint.measureText(longText);
		int start = measureLeadingSpace(0, longText);
		int end = measureTrailingSpace(0, longText);

		layout = new StaticLayout(this.text, this.textPaint, (int) h + start + end,
				this.layoutAlignment, this.lineSpacing, 0, true);

		this.textBounds.set(0, 0, layout.getWidth(), layout.getHeight());
		if (this.needsLayout) {
			updatePosition();
			this.needsLayout = false;
			invalidate();
			return;
		}

		this.textBounds.offset((int) x, (int) y);
		this.contentRect.set(this.textBounds.left - this.padding, this.textBounds.top - this.padding,
				this.textBounds.right + this.padding, this.textBounds.bottom + this.padding);

		RectUtils.scaleRect(this.contentRect, scale);
		// Scale and rotation pivot on the content centre, then the translation puts the layout's
		// origin at x, y.
		canvas.save();
		canvas.scale(scale, scale, this.contentRect.centerX(), this.contentRect.centerY());
		canvas.rotate(rotation, this.contentRect.centerX(), this.contentRect.centerY());
		canvas.translate(x, y);
		layout.draw(canvas);
		canvas.restore();
	}

	/**
	 * Turns a handle drag into scale and rotation about the content centre. Scale is multiplied by
	 * the ratio of finger distance to handle distance and clamped: handle 100 px away and finger
	 * 150 px away gives ×1.5. The angle between the two vectors comes from their dot product, and
	 * its sign from their cross product.
	 */
	public void updateRotationScale(float x, float y) {
		float cX = this.contentRect.centerX();
		float cY = this.contentRect.centerY();
		float hX = this.rotateHandleRect.centerX();
		float hY = this.rotateHandleRect.centerY();

		float dhx = hX - cX;
		float dhy = hY - cY;
		float dx = x - cX;
		float dy = y - cY;

		float dh = (float) Math.sqrt(dhx * dhx + dhy * dhy);
		float d = (float) Math.sqrt(dx * dx + dy * dy);

		this.scale *= d / dh;
		this.scale = (this.scale < MIN_SCALE) ? MIN_SCALE
				: (this.scale > MAX_SCALE) ? MAX_SCALE : this.scale;

		double cosA = (dhx * dx + dhy * dy) / (dh * d);
		// Rounding can push the cosine just outside [-1, 1]; that move then skips rotation, though
		// the scale change above stays applied.
		if ((cosA > 1.0D) || (cosA < -1.0D)) {
			return;
		}
		float degrees = (float) Math
				.toDegrees(Math.acos(cosA))
				* ((dhx * dy - dx * dhy > 0.0F) ? 1 : -1);

		this.rotation += degrees;
		// Removes one full turn per move, keeping the angle within -360..360.
		if (this.rotation > 360.0F) {
			this.rotation -= 360.0F;
		} else if (this.rotation < -360.0F) {
			this.rotation += 360.0F;
		}
	}

	public void setTextColorInternal(int pickedColor, boolean b) {
		this.setColorInternal(pickedColor, b);

	}

	/**
	 * Same as setText but with no undo record.
	 */
	public void setTextNoRevoke(String originalText) {
		text = replaceNewlineMarker(originalText);
		invalidate();

	}

	/**
	 * Ends a preview by putting back the saved colour; does nothing when no preview is active.
	 */
	public void restoreColor() {
		if (savedTextColor == 0)
			return;
		textColor = savedTextColor;
		invalidate();

		savedTextColor = 0;
	}

	/**
	 * Rotates the touch point back by the snapped angle around the text centre, then tests it
	 * against the unrotated contentRect, so hits follow the rotated box drawn in the last frame.
	 */
	private boolean isPointInside(float x, float y) {
		PointF cP = new PointF(x, y);
		PointF oP = new PointF(posX + textBounds.width() / 2, posY + textBounds.height() / 2);
		PointF rP = rotatePoint(cP, oP, -getRealRotate());
		return contentRect.contains(rP.x, rP.y);
	}

	/**
	 * Rotates cP around oP by r degrees; positive r turns from +x toward +y, which is clockwise on
	 * screen.
	 */
	private PointF rotatePoint(PointF cP, PointF oP, float r) {
		float s = (float) Math.sin(Math.toRadians(r));
		float c = (float) Math.cos(Math.toRadians(r));

		float x = cP.x;
		float y = cP.y;

		// translate point back to origin:
		x -= oP.x;
		y -= oP.y;

		// rotate point
		float xNew = x * c + oP.x - y * s;
		float yNew = oP.y + y * c + x * s;

		return new PointF(xNew, yNew);
	}

	public void hide() {
		visible = false;
		invalidate();
	}

}
