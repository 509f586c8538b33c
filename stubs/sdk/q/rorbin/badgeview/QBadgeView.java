// Stand-in for QBadgeView (q.rorbin:badgeview, not served): a small view laid over its target (through the target's,
// or for a plain view its parent's, overlay) that draws the badge number in a red round mark; hidden at 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect container = new Rect();
    private final Rect badgeBounds = new Rect();
    private final RectF badgeShape = new RectF();
    private final float density;
    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private boolean exactMode;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        offsetX = offsetY = 1 * density;
        setVisibility(GONE);
    }

    /** Lays this view over the target; it follows the target's size and place. */
    public void bindTarget(View targetView) {
        target = targetView;
        ViewGroup host = host();
        if (host == null) {
            return;
        }
        // The stub draws in the host's overlay and leaves the view tree as it is, unlike the
        // library, which puts the target and the badge into a new container in the target's old
        // place.
        host.getOverlay().add(this);
        targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> follow());
        follow();
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        // A negative count hides the badge here, while the library shows a negative count as a
        // plain dot with no text.
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        invalidate();
    }

    public int getBadgeGravity() {
        return badgeGravity;
    }

    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidate();
    }

    /** Offsets of the badge from the target's edges, in dp when isDpValue, else in pixels. */
    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidate();
    }

    public void setGravityOffset(int offsetX, int offsetY, boolean isDpValue) {
        setGravityOffset((float) offsetX, (float) offsetY, isDpValue);
    }

    public boolean isExactMode() {
        return exactMode;
    }

    /** Off: counts above 99 show as "99+". */
    public void setExactMode(boolean exactMode) {
        this.exactMode = exactMode;
        invalidate();
    }

    private ViewGroup host() {
        if (target instanceof ViewGroup) {
            return (ViewGroup) target;
        }
        return target != null && target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
    }

    private void follow() {
        if (target instanceof ViewGroup) {
            layout(0, 0, target.getWidth(), target.getHeight());
        } else {
            layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber <= 0) {
            return;
        }
        String text = !exactMode && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) (metrics.descent - metrics.ascent + 4 * density);
        int width = Math.max(height, (int) (textPaint.measureText(text) + 8 * density));
        container.set(0, 0, getWidth(), getHeight());
        Gravity.apply(badgeGravity, width, height, container, (int) offsetX, (int) offsetY, badgeBounds,
                getLayoutDirection());
        badgeShape.set(badgeBounds);
        canvas.drawRoundRect(badgeShape, height / 2f, height / 2f, backgroundPaint);
        canvas.drawText(text, badgeShape.centerX(), badgeShape.centerY() - (metrics.ascent + metrics.descent) / 2,
                textPaint);
    }
}
