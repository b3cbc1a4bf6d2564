// Stand-in for ExplosionField (not served by the registry): only the members this app calls.
package tyrantgit.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A transparent layer over an activity's content. explode(view) takes a picture of the view,
 * hides the view, and scatters the picture's colours as particles that fly out, fall and fade.
 */
public class ExplosionField extends View {

    private static final long DURATION = 1024;
    private static final int GRID = 15;

    private final List<Explosion> explosions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(View view) {
        Rect bounds = new Rect();
        if (!view.getGlobalVisibleRect(bounds) || bounds.isEmpty()) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        float left = viewLocation[0] - location[0];
        float top = viewLocation[1] - location[1];

        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        Explosion explosion = new Explosion();
        float cellWidth = bitmap.getWidth() / (float) GRID;
        float cellHeight = bitmap.getHeight() / (float) GRID;
        float radius = Math.max(2f, Math.min(cellWidth, cellHeight) / 2f);
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int px = Math.min(bitmap.getWidth() - 1, Math.round((i + 0.5f) * cellWidth));
                int py = Math.min(bitmap.getHeight() - 1, Math.round((j + 0.5f) * cellHeight));
                int color = bitmap.getPixel(px, py);
                if ((color >>> 24) == 0) {
                    continue;
                }
                Particle p = new Particle();
                p.color = color;
                p.startX = left + px;
                p.startY = top + py;
                p.radius = radius * (0.5f + random.nextFloat());
                double angle = random.nextDouble() * Math.PI * 2;
                float distance = (bitmap.getWidth() + bitmap.getHeight()) * (0.3f + random.nextFloat() * 0.5f);
                p.dx = (float) Math.cos(angle) * distance;
                p.dy = (float) Math.sin(angle) * distance;
                p.fall = bitmap.getHeight() * (0.5f + random.nextFloat());
                explosion.particles.add(p);
            }
        }
        bitmap.recycle();

        // The view is only shrunk and faded here, with no shake beforehand. The library's explode
        // also runs a short random shake of the view for the same 150 ms before the particles fly.
        view.animate().setDuration(150).setStartDelay(100).scaleX(0f).scaleY(0f).alpha(0f).start();

        explosions.add(explosion);
        explosion.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        explosion.animator.setInterpolator(new AccelerateInterpolator(0.6f));
        explosion.animator.addUpdateListener(animation -> {
            explosion.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        explosion.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                explosions.remove(explosion);
                invalidate();
            }
        });
        explosion.animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion explosion : explosions) {
            float t = explosion.progress;
            int alpha = Math.round(255 * (1f - t));
            for (Particle p : explosion.particles) {
                paint.setColor(p.color);
                paint.setAlpha(Math.round(((p.color >>> 24) / 255f) * alpha));
                float x = p.startX + p.dx * t;
                float y = p.startY + p.dy * t + p.fall * t * t;
                canvas.drawCircle(x, y, p.radius * (1f - t * 0.5f), paint);
            }
        }
    }

    private static final class Explosion {
        final List<Particle> particles = new ArrayList<>();
        ValueAnimator animator;
        float progress;
    }

    private static final class Particle {
        int color;
        float startX;
        float startY;
        float dx;
        float dy;
        float fall;
        float radius;
    }
}
