/*
 * Drag shadow builder that sizes the shadow from a packed size value and draws it by running a
 * caller-supplied block against a fresh draw context pointed at the Android canvas.
 * onProvideShadowMetrics converts the packed width and height through the density and centres the
 * control point. onDrawShadow swaps the context's density, direction, canvas and size in for the
 * block, then puts the saved values back afterward.
 */
package app.drag;

import X0.m_2;

import j0.o_2;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DragShadowPainter extends View.DragShadowBuilder {

    public final X0.d_2 density;
    public final long size;
    public final Function1 drawBlock;

    public DragShadowPainter(X0.d_2 density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        l0.b_2 drawContext = new l0.b_2();
        m_2 direction = m_2.Ltr;
        Canvas emptyCanvas = j0.b_2.a;
        j0.a_2 canvasWrapper = new j0.a_2();
        canvasWrapper.a = canvas;
        l0.a_2 params = drawContext.a;
        X0.c_2 density = params.a;
        m_2 layoutDirection = params.b;
        o_2 drawCanvas = params.c;
        long size = params.d;
        params.a = this.density;
        params.b = direction;
        params.c = canvasWrapper;
        params.d = this.size;
        // h runs before the block and r after it, bracketing the drawing on the wrapper around the
        // given canvas.
        canvasWrapper.h();
        this.drawBlock.invoke(drawContext);
        canvasWrapper.r();
        params.a = density;
        params.b = layoutDirection;
        params.c = drawCanvas;
        params.d = size;
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point controlPoint) {
        long j = this.size;
        // size packs two floats: the high 32 bits hold the width's bits and the low 32 bits the
        // height's.
        float width = Float.intBitsToFloat((int) (j >> 32));
        X0.d_2 density = this.density;
        int rawDensity = density.h0(width / density.b());
        float height = Float.intBitsToFloat((int) (j & 4294967295L));
        int rawDensity2 = density.h0(height / density.b());
        shadowSize.set(rawDensity, rawDensity2);
        // The control point is the shadow centre using integer division, so a 201 by 100 shadow
        // gives 100, 50.
        controlPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
