/*
 * Draws animated wind particle trails over an AMap map. A wind field is loaded from a bundled JSON
 * asset by createField, or handed in through setCanvasWindField. initParticles then seeds
 * particlesNumber particles at random positions inside the field or the visible extent. On each
 * onDraw, every particle moves its previous target to its current position and samples the
 * interpolated wind there to set a new target. The map projection turns each position into screen
 * points, and the segment between them is drawn as a gradient line. setaMap must be called before
 * anything projects through the map, and the field must exist before particles are seeded.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WindParticleCustomView extends View {

    Canvas canvas;

    AMap aMap;

    CanvasWindFieldBean canvasWindField;

    List<WindFiledBean> windData;

    /**
     * Divides the extent's width and height to get the step per unit of wind.
     */
    double speedRate = 300;

    /**
     * Holds two values: the longitude step per unit of u, then the latitude step per unit of v.
     */
    List<Double> calc_speedRate = new ArrayList<>();

    int particlesNumber = 1500;

    /**
     * Upper limit of the random lifetime, counted in drawn frames, given to each new particle.
     */
    int maxAge = 300;

    int frameTime = 100;

    String colorStr = "#335773ff";

    float lineWidth = 3;

    final float DEFAULT_LINE_WIDTH = 3;

    /**
     * An optional visible extent in the order west, east, south, north; when it is empty, the
     * field's own bounds are used.
     */
    List<Double> extent = new ArrayList<>();

    boolean isdistory = false;

    /**
     * The field's bounds in the order west, east, south, north, refreshed by each initParticles
     * call.
     */
    List<Double> initExtent = new ArrayList<>();

    List<CanvasParticleBean> particles = new ArrayList<>();

    /**
     * DST_IN fades what is already drawn by the paint's alpha, and LIGHTEN keeps the brighter of
     * the new line and what lies under it.
     */
    PorterDuffXfermode xfermode_dst = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    PorterDuffXfermode xfermode_lighten = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);

    Long now, then = System.currentTimeMillis();

    Long delta;

    Paint paint;

    Shader shader;

    private final Path path;

    private final GsonBuilder gsonBuilder = new GsonBuilder();

    /**
     * Placeholder sizes that onSizeChanged overwrites with the view's real size.
     */
    private int canvasHeight = 180, canvasWidth = 300;

    public WindParticleCustomView(Context context) {
        this(context, null);
    }

    public WindParticleCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindParticleCustomView(Context context, AttributeSet attrs, int defStlye) {
        super(context, attrs, defStlye);
        movetopos = new ArrayList<>();
        linetopos = new ArrayList<>();
        paint = new Paint();
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colorStr));
        path = new Path();
    }

    /**
     * Parses the asset as a list of records and merges the u and v records into one header. If
     * several records share a pair, the last one read wins.
     */
    public void createField() {
        windData = gsonBuilder.create().fromJson(getJson(), new TypeToken<List<WindFiledBean>>() {
        }.getType());
        WindHeaderBean windHeaderBean = new WindHeaderBean();
        // "2,2" carries the u component with the grid header, "2,3" the v component
        for (WindFiledBean windFiledBean : windData) {
            String str = windFiledBean.getHeader().getParameterCategory() + "," + windFiledBean.getHeader().getParameterNumber();
            switch (str) {
                case "2,3":
                    windHeaderBean.setvComponent(windFiledBean.getData());
                    break;
                case "2,2":
                    windHeaderBean.setHeader(windFiledBean.getHeader());
                    windHeaderBean.setuComponent(windFiledBean.getData());
                    break;
            }
        }
        canvasWindField = new CanvasWindFieldBean(windHeaderBean);
    }

    public void setCanvasWindField(CanvasWindFieldBean canvasWindFieldBean) {
        this.canvasWindField = canvasWindFieldBean;
        initParticles();
    }

    /**
     * Loads the bundled field, then seeds the particles in that order.
     */
    public void _init() {
        createField();
        initParticles();
    }

    /**
     * Clips the extent to the field and rebuilds every particle. It must run after the field is
     * set, because both _calcStep and randomParticle read from it.
     */
    private void initParticles() {
        // Nothing to seed until the field has loaded; setCanvasWindField seeds then.
        if (canvasWindField == null) return;
        initExtent.clear();
        initExtent.add(canvasWindField.getWest());
        initExtent.add(canvasWindField.getEast());
        initExtent.add(canvasWindField.getSouth());
        initExtent.add(canvasWindField.getNorth());
        // An extent is kept only when the field's bounds strictly contain it on all four sides. In
        // that case the max and min calls return the extent's own values; any other extent is
        // cleared, so the field bounds are used instead.
        if (extent.size() != 0) {
            if (initExtent.get(0) < extent.get(0)
                    && initExtent.get(1) > extent.get(1)
                    && initExtent.get(2) < extent.get(2)
                    && initExtent.get(3) > extent.get(3)) {
                List<Double> newExtent = new ArrayList<>();
                newExtent.add(Math.max(initExtent.get(0), extent.get(0)));
                newExtent.add(Math.min(initExtent.get(1), extent.get(1)));
                newExtent.add(Math.max(initExtent.get(2), extent.get(2)));
                newExtent.add(Math.min(initExtent.get(3), extent.get(3)));
                extent = newExtent;

            } else extent.clear();
        }
        particles.clear();
        // Runs before the particles are seeded, because randomParticle reads calc_speedRate.
        _calcStep();
        for (int i = 0; i < particlesNumber; i++) {
            particles.add(randomParticle(new CanvasParticleBean()));
        }
        isdistory = false;
    }

    /**
     * With a west edge of 70, an east edge of 140 and speedRate 300, the longitude step is 70/300,
     * about 0.233 degrees per unit of u.
     */
    public void _calcStep() {
        calc_speedRate.clear();
        List<Double> _extent;
        boolean hasExtent = extent.size() != 0;

        _extent = hasExtent ? extent : initExtent;
        calc_speedRate.add((_extent.get(1) - _extent.get(0)) / speedRate);
        calc_speedRate.add((_extent.get(3) - _extent.get(2)) / speedRate);
    }

    /**
     * Clears the whole canvas to transparent and puts the stroke width back to its default.
     */
    private void removeLines() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        isdistory = true;
        lineWidth = DEFAULT_LINE_WIDTH;
    }

    /**
     * Fills topos with the screen x and y, or leaves it empty when the latitude is at or beyond a
     * pole, the projection returns null, or the map call throws.
     */
    private void _tomap(double lng, double lat, CanvasParticleBean p, List<Float> topos) {
        try {
            topos.clear();
            if (lat <= -90 || lat >= 90) return;
            Point point = getaMap().getProjection().toScreenLocation(new LatLng(lat, lng));
            if (point != null) {
                topos.add(Float.valueOf(point.x));
                topos.add(Float.valueOf(point.y));
            }
        } catch (Exception e) {
            e.printStackTrace();
            topos.clear();
        }
    }


    // Maps a geographic position to grid coordinates; row 0 is the northern edge
    private double[] _togrid(double lng, double lat) {
        boolean isIn = (initExtent.get(0) <= (lng) && initExtent.get(1) >= (lng)) &&
                (initExtent.get(2) <= (lat) && initExtent.get(3) >= (lat));
        if (!isIn) {
            return new double[]{0, 0};
        }
        // With a west edge of 70, an east edge of 140 and 281 columns, longitude 105 maps to
        // column (35/70)*280 = 140. Rows count down from the north edge, so with edges at 55 and
        // 15 and 161 rows, latitude 35 maps to row 80.
        return new double[]{
                ((lng - initExtent.get(0)) / (initExtent.get(1) - initExtent.get(0))) * (canvasWindField.getCols() - 1),
                ((initExtent.get(3) - lat) / (initExtent.get(3) - initExtent.get(2))) * (canvasWindField.getRows() - 1)
        };

    }

    boolean isInExtent(double lng, double lat) {
        return (initExtent.get(0) <= lng && initExtent.get(1) >= lng) &&
                (initExtent.get(2) <= lat && initExtent.get(3) >= lat);
    }

    /**
     * Throws away the current particles and seeds a new set, clipping the extent again.
     */
    public void redraw() {
        this.isdistory = true;
        this.particles.clear();
        initParticles();
    }


    /**
     * Joins the lines of the asset without line breaks and rethrows any read failure as a
     * RuntimeException.
     */
    private String getJson() {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream is = getContext().getAssets().open("data3_2.json");
             InputStreamReader isr = new InputStreamReader(is);
             BufferedReader bufr = new BufferedReader(isr)) {
            String line;
            while ((line = bufr.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Records the view's size, which _drawLines uses for the fade rectangle and randomParticle
     * uses for random screen points.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int width = w;
        int height = h;
        canvasHeight = height;
        canvasWidth = width;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    List<Float> movetopos;
    List<Float> linetopos;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        path.reset();

        // A particle whose age has reached zero is seeded again this frame and is not moved.
        for (int i = 0; i < particles.size(); i++) {
            CanvasParticleBean p = particles.get(i);

            if (p.getAge() <= 0) {
                randomParticle(p);
            } else {
                double x = p.getX();
                double y = p.getY();
                double lng = p.getTlng();
                double lat = p.getTlat();
                double[] g = _togrid(lng, lat);
                double xt = g[0];
                double yt = g[1];

                // The previous target becomes the new start point, so consecutive frames join into
                // one trail.
                x = p.getTx();
                y = p.getTy();

                // Particles that leave the field's bounds get age 0, so _drawLines skips them and
                // the next frame seeds them again.
                if (isInExtent(lng, lat)) {
                    double[] wind = canvasWindField.getIn(xt, yt);

                    double xo = wind[0] * calc_speedRate.get(0);
                    double yo = wind[1] * calc_speedRate.get(1);
                    p.setLng(lng);
                    p.setLat(lat);
                    p.setX(xt);
                    p.setY(yt);
                    p.setTlng(lng + xo);
                    p.setTlat(lat + yo);
                    p.setAge(p.getAge() - 1);
                } else p.setAge(0);
            }



        }
        // Drawing is bracketed by save and restore, so the canvas state goes back to what it was
        // after this frame.
        int count = canvas.save();
        if (particles.size() > 0) _drawLines();
        else removeLines();

        canvas.restoreToCount(count);
    }

    /**
     * Fades earlier content, then draws one gradient segment for each live particle from its
     * position to its target. Segments are skipped when either end fails to project or when the
     * ends lie more than a third of the width apart horizontally, which is 360 px on a 1080 px
     * wide view.
     */
    private void _drawLines() {
        paint.setStrokeWidth(lineWidth);
        paint.setShader(null);
        // The rectangle uses whatever alpha the paint holds from the last draw; after the first
        // frame that is 0xcc.
        paint.setXfermode(xfermode_dst);
        canvas.drawRect(0, 0, canvasWidth, canvasHeight, paint);
        paint.setXfermode(xfermode_lighten);
        paint.setColor(Color.parseColor(colorStr));
        paint.setAlpha(0xcc);
        for (CanvasParticleBean o : particles) {
            if (o.getAge() == 0) continue;
            _tomap(o.getLng(), o.getLat(), o, movetopos);
            _tomap(o.getTlng(), o.getTlat(), o, linetopos);
            if (movetopos.isEmpty() || linetopos.isEmpty()) continue;
            // skip segments that wrap across the map horizontally
            if (Math.abs(movetopos.get(0) - linetopos.get(0)) > canvasWidth / 3.0) continue;
            // The gradient runs from faint at the start point to nearly opaque at the target, so
            // each segment brightens in the direction of travel.
            shader = new LinearGradient(movetopos.get(0), movetopos.get(1), linetopos.get(0), linetopos.get(1),
                    Color.parseColor("#33ffffff") , Color.parseColor("#e6ffffff") , Shader.TileMode.MIRROR);
            paint.setShader(shader);
            canvas.drawLine(movetopos.get(0), movetopos.get(1), linetopos.get(0), linetopos.get(1), paint);
        }
    }




    /**
     * Fills p with a random start point, its grid position, its first target and its speed, and
     * returns the same object. With an extent, it picks a random screen pixel and unprojects it
     * through the map; without one, it picks a point uniformly inside the field bounds.
     */
    private CanvasParticleBean randomParticle(CanvasParticleBean p) {
        double x = -1;
        double y = -1;
        double lng = 0;
        double lat = 0;
        double[] wind;
        double xt;
        double yt;
        // Because i starts at 29, the loop makes at most two attempts; the second ends at the i >=
        // 30 check even if the wind speed there is still zero.
        int i = 29;
        List<Double> _extent;
        boolean hasExtent = extent.size() != 0;
        _extent = hasExtent ? extent : initExtent;
        // retry the position while the wind speed there is zero
        do {
            try {
                if (hasExtent) {
                    int x1 = fRandomBy(0, canvasWidth);
                    int y1 = fRandomBy(0, canvasHeight);
                    LatLng latLng = getaMap().getProjection().fromScreenLocation(new Point(x1, y1));
                    if (latLng != null) {
                        lng = latLng.longitude;
                        lat = latLng.latitude;
                    }
                } else {
                    lng = fRandomByFloat(_extent.get(0), _extent.get(1));
                    lat = fRandomByFloat(_extent.get(2), _extent.get(3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If no position was obtained, x and y stay -1, and getIn falls back to the first grid
            // cell through its exception path.
            if (lng != 0 && lat != 0) {
                double[] doubles = _togrid(lng, lat);
                x = doubles[0];
                y = doubles[1];
            }
            // A point outside the field becomes grid position {0, 0} in _togrid, so it samples the
            // first cell.
            wind = canvasWindField.getIn(x, y);
            if (wind[2] > 0) break;
            if (i >= 30) break;
            i++;
        } while (true);
        xt = lng + wind[0] * calc_speedRate.get(0);
        yt = lat + wind[1] * calc_speedRate.get(1);
        p.setLng(lng);
        p.setLat(lat);
        p.setX(x);
        p.setY(y);
        p.setTlng(xt);
        p.setTlat(yt);
        p.setSpeed(wind[2]);
        // A start point outside the field gets age 0. Otherwise the age is a rounded random whole
        // number from 0 to maxAge, inclusive.
        if (!isInExtent(lng, lat))
            p.setAge(0);
        else p.setAge(Math.round(Math.random() * maxAge));

        return p;
    }


    float fRandomByFloat(double min, double max) {
        return (float) (min + Math.random() * (max - min));
    }

    /**
     * Returns a value from min to max inclusive; the +1 lets max itself come up, so 0 and 300 can
     * yield 300.
     */
    int fRandomBy(int min, int max) {
        return (int) (Math.random() * (max - min + 1) + (min));
    }


    public void setExtent(List<Double> extent) {
        this.extent = extent;
    }

    public void setaMap(AMap aMap) {
        this.aMap = aMap;
    }

    /**
     * Throws NullPointerException with this message if setaMap has not been called; _tomap and
     * randomParticle catch it and log it.
     */
    public AMap getaMap() {
        return Objects.requireNonNull(aMap, "aMap has to init !!!");
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();

    }

    public int getParticlesSize() {
        return particles.size();
    }

}
