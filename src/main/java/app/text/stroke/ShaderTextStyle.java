/*
 * Text span that, whenever the paint is prepared, passes the paint and offset to k_2.b and sets
 * its shader from a state derived through a LambdaDispatcher bound to this span. The shader is
 * read on every update, so the paint gets the state's current value.
 */
package app.text.stroke;

import app.home.LambdaDispatcher;

import Q.G_2;
import Q.k0_2;
import Q.y_2;

import T0.k_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import i0.e_2;

import j0.n_2;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final n_2 brush;
    public final float offset;
    public final k0_2 colorState;
    public final G_2 shader;

    public ShaderTextStyle(n_2 brush, float offset) {
        this.brush = brush;
        this.offset = offset;
        this.colorState = y_2.u(new e_2(9205357640488583168L));
        this.shader = y_2.p(new LambdaDispatcher(this, 4));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        k_2.b(tp, offset);
        tp.setShader((Shader) shader.getValue());
    }
}
