/*
 * Holds several UI-building functions plus small unrelated helpers: value clamps, a failure
 * wrapper and its rethrow check, a view-tag owner lookup, WorkManager debug logging and a binary
 * version reader. Every UI function follows the same pattern. It casts the composer to r_2, opens
 * a group with a fixed key through a0, and builds a dirty mask from changed that gives each
 * parameter its own bit slot. It then either calls T() when the mask and C() allow skipping, or
 * emits its content. Finally it stores a restart object holding its arguments in the scope
 * returned by t(), when that scope is non-null. PanelHost calls PanelContent, and logFullReport
 * drives logDeviceConstraints and logWorkInfo.
 */
package app.ui.compose3

import A.V_2
import A.W_2
import A0.D_2
import A0.i
import A2.x_2
import J2.q_2
import L0.N_2
import N.C_2
import N.E_2
import N.F1_2
import N.H0_2
import N.T0_2
import N.Z0_2
import Q.X_2
import Q.b0_2
import Q.i0_2
import Q.o0_2
import Q.r_2
import Q.u0_2
import Q.y_2
import actions.ActionLambda
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.ViewParent
import androidx.work.WorkInfo
import banner.BannerContent
import banner.BannerRestart
import banner.DismissEffect
import c0.p_2
import c0.s_2
import com.ralrizo.applogger.AppLogger
import com.ralrizo.settings.profile.model.ProfileData
import j0.G_2
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.settings.ui.LanguageOption
import language.LanguageOptionContent
import profile.ProfileRestart
import restart.OptionRestart
import ui.animation.A_2
import screens.BodyContent
import screens.ScreenRestart
import screens.TopBarContent
import u0.B_2
import v.k_2
import v.l_2
import v.m_2
import v.n_2
import y.T_2
import y.U_2
import y0.L

object ComposeScreensKt {

   /**
    * Shows the panel only while panelState.a holds a k_2 value. It builds a g_2 from that value's
    * field a, keeps it in the composer slot, and hands it with action and options to n_2.c. Other
    * states emit nothing and return early after registering W_2. Note that W_2 takes no modifier,
    * while the normal path registers H0_2 with one.
    */
   @JvmStatic
   fun PanelContent(panelState: m_2, action: () -> Unit, modifier: s_2?, options: V_2, composer: Q.m_2, changed: Int) {
      var appliedModifier = modifier
      val composerImpl = composer as r_2
      composerImpl.a0(645832757)
      val stateDirty: Int
      // Slot 0 (bits 0x6) is filled only when the caller left it zero: 4 if f(panelState) returns
      // true, otherwise 2. A caller-supplied slot is kept as is.
      if ((changed and 6) == 0) {
         stateDirty = (if (composerImpl.f(panelState)) 4 else 2) or changed
      } else {
         stateDirty = changed
      }
      // The modifier slot (0x180) is forced on unconditionally, so it never blocks the skip test
      // below.
      var dirty = (if ((changed and 0x30) == 0) stateDirty or (if (composerImpl.h(action)) 32 else 16) else stateDirty) or 0x180
      if ((changed and 0xc00) == 0) {
         dirty = dirty or (if (composerImpl.h(options)) 2048 else 1024)
      }
      // 0x493 masks the low two bits of each of the four slots, and 1170 is 0x492: every slot
      // carries 2 and bit 0 is clear. For example, dirty 2|16|0x180|1024 = 1426 gives 1426 and
      // 0x493 = 1170, so T() runs if C() also returns true.
      if ((dirty and 0x493) == 1170 && composerImpl.C()) {
         composerImpl.T()
      } else {
         // The modifier argument is replaced by p_2.a here. The H0_2 restart below therefore
         // receives p_2.a, not the caller's value.
         appliedModifier = p_2.a
         val value = panelState.a.value as l_2
         if (value !is k_2) {
            // Nothing is shown for other states; only the restart scope is registered.
            val scope: u0_2? = composerImpl.t()
            if (scope != null) {
               scope.d = W_2(panelState, action, options, changed)
               return
            }
            return
         }
         // The g_2 is rebuilt only when f(value) reports a change or the slot still holds the
         // sentinel Q.l_2.a. Otherwise the stored instance is reused.
         val valueChanged = composerImpl.f(value)
         var cached = composerImpl.N()
         if (valueChanged || cached === Q.l_2.a) {
            cached = v.g_2(s0.c_2.V(value.a))
            composerImpl.j0(cached)
         }
         // Masking with 0x1ff0 drops slot 0 (panelState) and bits above 12. This forwards the
         // action, modifier and options slots to n_2.c.
         n_2.c(cached as v.g_2, action, options, composerImpl, dirty and 0x1ff0)
      }
      val finalModifier = appliedModifier
      val scope: u0_2? = composerImpl.t()
      if (scope != null) {
         scope.d = H0_2(panelState, action, finalModifier, options, changed)
      }
   }

   /**
    * Opens one layout node, applies the pointer modifier when enabled, and emits content followed
    * by PanelContent inside it. The options, pointerEnabled and content slots sit at 0x180, 0x6000
    * and 0x30000. The modifier slot 0xc00 is forced on.
    */
   @JvmStatic
   fun PanelHost(panelState: m_2, action: () -> Unit, options: V_2, modifier: p_2?, pointerEnabled: Boolean, content: Y.c_2, composer: Q.m_2, changed: Int) {
      val composerImpl = composer as r_2
      composerImpl.a0(-84584070)
      var dirty: Int
      if ((changed and 6) == 0) {
         dirty = (if (composerImpl.f(panelState)) 4 else 2) or changed
      } else {
         dirty = changed
      }
      if ((changed and 0x30) == 0) {
         dirty = dirty or (if (composerImpl.h(action)) 32 else 16)
      }
      var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(options)) 256 else 128) else dirty) or 0xc00
      if ((changed and 0x6000) == 0) {
         dirtyAll = dirtyAll or (if (composerImpl.g(pointerEnabled)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
         dirtyAll = dirtyAll or (if (composerImpl.h(content)) 131072 else 65536)
      }
      // The skip test compares against 0x12492 (74898): each of the six slots must hold 2 and C()
      // must return true.
      val appliedModifier: p_2?
      if ((0x12493 and dirtyAll) == 74898 && composerImpl.C()) {
         composerImpl.T()
         appliedModifier = modifier
      } else {
         appliedModifier = p_2.a
         // Pointer input is only attached while enabled.
         val boxModifier: s_2 = if (pointerEnabled) B_2.a(appliedModifier, v.f_2.a, v.d_2(panelState, null)) else appliedModifier
         val measurePolicy: L = y.p_2.e(c0.c_2.a, true)
         val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
         val localMap: o0_2 = composerImpl.l()
         val materialized: s_2 = c0.a_2.c(composerImpl, boxModifier)
         val constructor: D_2 = i.b
         // Node setup runs in a fixed order. c0(), then k(constructor) when S is true or m0()
         // otherwise, then the i.f, i.e, i.i and i.c setters. The content calls must come after
         // this, and r(true) must close the node.
         composerImpl.c0()
         if (composerImpl.S) {
            composerImpl.k(constructor)
         } else {
            composerImpl.m0()
         }
         y_2.z(i.f, composerImpl, measurePolicy)
         y_2.z(i.e, composerImpl, localMap)
         val setCompositeKeyHash: A0.h_2 = i.i
         // The key hash is written only when S is true or the stored value differs. This avoids a
         // write on every pass.
         if (composerImpl.S || composerImpl.N() != compositeKeyHash) {
            j2.c_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
         }
         y_2.z(i.c, composerImpl, materialized)
         // Shifting right by 15 moves content's slot (bits 16–18) down to bits 1–3. For example,
         // 131072 becomes 4, which is the changed value content receives.
         content.invoke(composerImpl, (dirtyAll shr 15) and 0xe)
         // Bits 0x7e carry the panelState and action slots unchanged. Options moves from 0x380 to
         // 0x1c00 because PanelContent has a modifier parameter before it. For example, 256
         // becomes 2048.
         PanelContent(panelState, action, null, options, composerImpl, (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00))
         composerImpl.r(true)
      }
      val scope: u0_2? = composerImpl.t()
      if (scope != null) {
         scope.d = v.a_2(panelState, action, options, appliedModifier, pointerEnabled, content, changed)
      }
   }

   /**
    * Runs DismissEffect once with key true, then shows BannerContent through
    * androidx.compose.animation a_2.c with visibility fixed to true. The enter and exit come from
    * A_2.a() and A_2.d().
    */
   @JvmStatic
   fun MessageBanner(message: String, onDismiss: () -> Unit, modifier: p_2?, iconRes: Int?, textColor: Long, containerColor: Long, iconTint: Long,
           accentColor: Long, showClose: Boolean, composer: Q.m_2, changed: Int) {
      var tint = iconTint
      var accent = accentColor
      val composerImpl = composer as r_2
      composerImpl.a0(1075537477)
      // Unlike the other functions, this ORs every slot result into changed without first checking
      // whether the caller filled the slot. The modifier, tint and color slots are forced through
      // 0xc00 and 0x6c00000.
      val dirty = changed or (if (composerImpl.f(message)) 32 else 16) or (if (composerImpl.h(onDismiss)) 256 else 128) or 0xc00 or
              (if (composerImpl.f(iconRes)) 16384 else 8192) or 0x6c00000
      // 0x12492493 against 0x12492492 requires the value 2 in every tested slot and a clear bit 0
      // before T() may skip.
      val appliedModifier: p_2?
      if ((0x12492493 and dirty) == 306783378 && composerImpl.C()) {
         composerImpl.T()
         appliedModifier = modifier
      } else {
         appliedModifier = p_2.a
         // On the build path the iconTint argument is replaced by j0.p_2.d and accent by the G_2.d
         // constant. These replaced values, not the arguments, go into BannerRestart.
         tint = j0.p_2.d
         val defaultAccent = G_2.d(4292730596L)
         val effectKey: Boolean = true
         composerImpl.Y(-850237386)
         // Slot 0x380 equal to 256 means h(onDismiss) returned true, so a fresh DismissEffect is
         // stored. Otherwise the cached one is kept unless the sentinel is present.
         val dismissChanged = (dirty and 0x380) == 256
         var cached = composerImpl.N()
         if (dismissChanged || cached === Q.l_2.a) {
            cached = DismissEffect(onDismiss, null)
            composerImpl.j0(cached)
         }
         @Suppress("UNCHECKED_CAST")
         val effect = cached as suspend CoroutineScope.() -> Unit
         composerImpl.r(false)
         // The effect key is the constant true, so a new onDismiss only swaps the cached lambda.
         // It does not relaunch through a key change.
         y_2.f(effect, composerImpl, effectKey)
         androidx.compose.animation.a_2.c(true, appliedModifier, A_2.a(), A_2.d(), null,
                 Y.i.d(-1454578579, BannerContent(defaultAccent, containerColor, iconRes, tint, message, showClose, onDismiss, textColor), composerImpl),
                 composerImpl, 200118, 16)
         accent = defaultAccent
      }
      val scope: u0_2? = composerImpl.t()
      if (scope != null) {
         scope.d = BannerRestart(message, onDismiss, appliedModifier, iconRes, textColor, containerColor, tint, accent, showClose, changed)
      }
   }

   /**
    * Puts value in the upper 32 bits and leaves the lower 32 bits zero. For example, 1 gives
    * 4294967296 and -1 gives 0xFFFFFFFF00000000.
    */
   @JvmStatic
   fun packToLong(value: Int): Long {
      val lowBits = s0.a_2.p
      return (value.toLong() shl 32) or (0L and 0xffffffffL)
   }

   /**
    * Draws one clickable card. Container color, border, text color and font weight each switch on
    * selected. The caller's changed value and the constant 1 go to OptionRestart.
    */
   @JvmStatic
   fun LanguageOptionItem(option: LanguageOption, selected: Boolean, onClick: () -> Unit, composer: Q.m_2, changed: Int) {
      val composerImpl = composer as r_2
      composerImpl.a0(627527023)
      val dirty = changed or (if (composerImpl.f(option)) 4 else 2) or (if (composerImpl.g(selected)) 32 else 16) or
              (if (composerImpl.h(onClick)) 256 else 128)
      // 0x93 covers the option, selected and onClick slots, and 146 (0x92) means each holds 2.
      if ((dirty and 0x93) == 146 && composerImpl.C()) {
         composerImpl.T()
      } else {
         val containerColor = if (selected) i0_2.e(composerImpl, -1515675302, 2131034156, composerImpl, false) else
            i0_2.e(composerImpl, -1515619843, 2131034242, composerImpl, false)
         composerImpl.Y(-325983183)
         // Only the selected option gets a border.
         val border: u.v_2?
         if (selected) {
            val borderWidth = x_2.p(composerImpl, 2131099670)
            border = m6.i.a(m3.g_2.s(composerImpl, 2131034160), borderWidth)
         } else {
            border = null
         }
         composerImpl.r(false)
         val textColor = if (selected) i0_2.e(composerImpl, -1515325126, 2131034164, composerImpl, false) else
            i0_2.e(composerImpl, -1515269605, 2131034252, composerImpl, false)
         val fontWeight: P0.t_2 = if (selected) P0.t_2.g else P0.t_2.f
         val shape: D.d_2 = D.e_2.a(x_2.p(composerImpl, 2131099707))
         val colors: N.s_2 = T0_2.i(containerColor, composerImpl, 0)
         val cardModifier: s_2 = androidx.compose.foundation.layout.c_2.c(p_2.a, 1.0F)
         composerImpl.Y(-325960797)
         // The click handler wraps onClick in ActionLambda with 28. It is rebuilt only when the
         // onClick slot reads 256 or the slot is empty.
         val clickChanged = (dirty and 0x380) == 256
         var cached = composerImpl.N()
         if (clickChanged || cached === Q.l_2.a) {
            cached = ActionLambda(onClick, 28)
            composerImpl.j0(cached)
         }
         @Suppress("UNCHECKED_CAST")
         val clickHandler = cached as () -> Unit
         composerImpl.r(false)
         // onClick reaches the card through the cached handler and is also passed to
         // LanguageOptionContent.
         T0_2.b(androidx.compose.foundation.a_2.d(cardModifier, false, null, clickHandler, 7), shape, colors, null, border,
                 Y.i.d(1745634401, LanguageOptionContent(selected, onClick, option, textColor, fontWeight), composerImpl), composerImpl, 196608, 8)
      }
      val scope: u0_2? = composerImpl.t()
      if (scope != null) {
         scope.d = OptionRestart(option, selected, onClick, changed, 1)
      }
   }

   /**
    * Builds a screen through Z0_2.a with TopBarContent for onBack and BodyContent over a fixed
    * two-entry option list. The screen holds the selection state created from currentLanguage.
    */
   @JvmStatic
   fun LanguageSelectionScreen(currentLanguage: String?, onLanguageSelected: (String) -> Unit, onBack: () -> Unit, composer: Q.m_2, changed: Int) {
      val composerImpl = composer as r_2
      composerImpl.a0(324871497)
      if (((changed or (if (composerImpl.f(currentLanguage)) 4 else 2) or (if (composerImpl.h(onLanguageSelected)) 32 else 16) or
                      (if (composerImpl.h(onBack)) 256 else 128)) and 0x93) == 146 && composerImpl.C()) {
         composerImpl.T()
      } else {
         val empty: X_2 = Q.l_2.a
         m3.g_2.m((composerImpl.j(E_2.a) as C_2).p, true, composerImpl, 48)
         composerImpl.Y(-1396593967)
         // The state from y_2.u(currentLanguage) is created only when the slot holds the sentinel.
         // A later, different currentLanguage does not replace it, and changes made by BodyContent
         // persist across recompositions.
         var cached = composerImpl.N()
         if (cached === empty) {
            cached = y_2.u(currentLanguage)
            composerImpl.j0(cached)
         }
         val selectedLanguage = cached as b0_2
         composerImpl.r(false)
         // The codes are fixed as "en" and "es". Only their labels come from string resources.
         val languageOptions = listOf(LanguageOption("en", I2.f_2.e0(composerImpl, 2131820780)),
                 LanguageOption("es", I2.f_2.e0(composerImpl, 2131821117)))
         Z0_2.a(null, Y.i.d(50814221, TopBarContent(onBack, 7), composerImpl), null, null, null, 0, m3.g_2.s(composerImpl, 2131034241), 0L,
                 null, Y.i.d(94892056, BodyContent(languageOptions, onLanguageSelected, selectedLanguage, 6), composerImpl), composerImpl, 805306416, 445)
      }
      val scope: u0_2? = composerImpl.t()
      if (scope != null) {
         scope.d = ScreenRestart(currentLanguage, onLanguageSelected, onBack, changed, 8)
      }
   }

   /**
    * Lays out a row containing a spacer, an initial avatar, a second spacer, and a column with the
    * name and a contact line. Both texts use the same font resource and weight 500.
    */
   @JvmStatic
   fun renderProfileHeader(data: ProfileData, composer: Q.m_2, changed: Int) {
      val composerImpl = composer as r_2
      composerImpl.a0(-191387975)
      if (((changed or (if (composerImpl.f(data)) 4 else 2)) and 3) == 2 && composerImpl.C()) {
         composerImpl.T()
      } else {
         composerImpl.V()
         // When bit 0 of changed is set and A() returns false, T() runs between V() and s().
         if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.T()
         }
         composerImpl.s()
         // Falls back to the raw number when no formatted one is available.
         var phoneText = data.formattedPhoneNumber
         if (phoneText.length == 0) {
            phoneText = data.phoneNumber
         }
         val modifierCompanion = p_2.a
         val rowModifier: s_2 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0F,
                 x_2.p(composerImpl, 2131099666), 1), 1.0F)
         val verticalAlignment: c0.i = c0.c_2.o
         val rowPolicy: U_2 = T_2.a(y.k_2.a, verticalAlignment, composerImpl, 48)
         val rowHash = java.lang.Long.hashCode(composerImpl.T)
         val rowLocals: o0_2 = composerImpl.l()
         val rowMaterialized: s_2 = c0.a_2.c(composerImpl, rowModifier)
         val constructor: D_2 = i.b
         // The row node opens with the same c0/k-or-m0/setter sequence as PanelHost. The inner
         // column reuses the same constructor and setters.
         composerImpl.c0()
         if (composerImpl.S) {
            composerImpl.k(constructor)
         } else {
            composerImpl.m0()
         }
         val setMeasurePolicy: A0.h_2 = i.f
         y_2.z(setMeasurePolicy, composerImpl, rowPolicy)
         val setLocals: A0.h_2 = i.e
         y_2.z(setLocals, composerImpl, rowLocals)
         val setCompositeKeyHash: A0.h_2 = i.i
         if (composerImpl.S || composerImpl.N() != rowHash) {
            j2.c_2.l(rowHash, composerImpl, rowHash, setCompositeKeyHash)
         }
         val setModifier: A0.h_2 = i.c
         y_2.z(setModifier, composerImpl, rowMaterialized)
         y.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifierCompanion, x_2.p(composerImpl, 2131099666)))
         // An empty name yields null from firstOrNull, and the avatar then gets a space character.
         val initial: Char? = data.name.firstOrNull()
         Avatars.InitialAvatar(if (initial != null) initial else ' ', 0, composerImpl, 0)
         y.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.j(modifierCompanion, x_2.p(composerImpl, 2131099707)))
         val columnPolicy: y.t_2 = y.s_2.a(y.k_2.c, c0.c_2.y, composerImpl, 0)
         val columnHash = java.lang.Long.hashCode(composerImpl.T)
         val columnLocals: o0_2 = composerImpl.l()
         val columnMaterialized: s_2 = c0.a_2.c(composerImpl, modifierCompanion)
         composerImpl.c0()
         if (composerImpl.S) {
            composerImpl.k(constructor)
         } else {
            composerImpl.m0()
         }
         y_2.z(setMeasurePolicy, composerImpl, columnPolicy)
         y_2.z(setLocals, composerImpl, columnLocals)
         if (composerImpl.S || composerImpl.N() != columnHash) {
            j2.c_2.l(columnHash, composerImpl, columnHash, setCompositeKeyHash)
         }
         y_2.z(setModifier, composerImpl, columnMaterialized)
         val name = data.name
         val nameFontSize = I3.a_2.m0(4294967296L, x_2.p(composerImpl, 2131099668))
         val nameLineHeight = I3.a_2.m0(4294967296L, x_2.p(composerImpl, 2131099680))
         val nameFontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
         val nameWeight = P0.t_2(500)
         val nameColor = m3.g_2.s(composerImpl, 2131034252)
         F1_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                 N_2(nameColor, nameFontSize, nameWeight, nameFontFamily, 0L, 0, nameLineHeight, 16646104), composerImpl, 0, 0, 65534)
         val contactModifier: s_2 = androidx.compose.foundation.layout.b_2.k(modifierCompanion, x_2.p(composerImpl, 2131099689), 0.0F, 2)
         // The email is appended after " | " only when it is non-empty. For example, phoneText
         // "12345" with email "x@y" shows "12345 | x@y", and an empty email shows just "12345".
         val contactText = if (data.email.length > 0) "$phoneText | ${data.email}" else phoneText
         val contactFontSize = I3.a_2.m0(4294967296L, x_2.p(composerImpl, 2131099652))
         val contactLineHeight = I3.a_2.m0(4294967296L, x_2.p(composerImpl, 2131099654))
         val contactFontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
         val contactWeight = P0.t_2(500)
         val contactColor = m3.g_2.s(composerImpl, 2131034248)
         F1_2.b(contactText, contactModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                 N_2(contactColor, contactFontSize, contactWeight, contactFontFamily, 0L, 0, contactLineHeight, 16646104), composerImpl, 0, 0, 65532)
         // The first r(true) closes the column and the second closes the row, so they must stay in
         // this nesting order.
         composerImpl.r(true)
         composerImpl.r(true)
      }
      val scope: u0_2? = composerImpl.t()
      if (scope != null) {
         scope.d = ProfileRestart(changed, 15, data)
      }
   }

   /**
    * Returns the input unchanged unless needBoxed is true. In that case the input must be a
    * t7.k_2, and a non-t7.k_2 throws ClassCastException at the cast. Only a t7.j_2 with a non-null
    * i is turned into a t7.f_2 built from I7.b_2.b(primitive.d).d().
    */
   @JvmStatic
   fun boxPrimitiveType(possiblyPrimitiveType: Any, needBoxed: Boolean): Any {
      var type = possiblyPrimitiveType
      if (needBoxed) {
         type = type as t7.k_2
         if (type is t7.j_2) {
            val primitive = type.i
            if (primitive != null) {
               val internalName = I7.b_2.b(primitive.d).d()
               return t7.f_2.d(internalName)
            }
         }
      }
      return type
   }

   /**
    * min is checked first, so with min greater than max a value below min returns min. For
    * example, (1, 2, 0) gives 2. A NaN value fails both comparisons and comes back as NaN.
    */
   @JvmStatic
   fun clampFloat(value: Float, min: Float, max: Float): Float {
      if (value < min) {
         return min
      }
      if (value > max) {
         return max
      }
      return value
   }

   /**
    * Same order as clampFloat. For example, (5, 0, 3) gives 3 and (1, 2, 0) gives 2.
    */
   @JvmStatic
   fun clampInt(value: Int, min: Int, max: Int): Int {
      if (value < min) {
         return min
      }
      if (value > max) {
         return max
      }
      return value
   }

   /**
    * Wraps the throwable in y6.n_2, the type that throwIfFailure checks for.
    */
   @JvmStatic
   fun toFailure(exception: Throwable): y6.n_2 {
      return y6.n_2(exception)
   }

   /**
    * Starts at the view itself and walks upward, returning the first tag under key 2131296796 that
    * is an n2.f_2. The walk stops with null once a parent is not a View.
    */
   @JvmStatic
   fun findTaggedOwner(view: View): n2.f_2? {
      var current: View? = view
      while (current != null) {
         val tag = current.getTag(2131296796)
         val owner: n2.f_2? = if (tag is n2.f_2) tag else null
         if (owner != null) {
            return owner
         }
         // The parent comes from m4.e_2.j rather than from view.parent directly.
         val parent: ViewParent? = m4.e_2.j(current)
         current = if (parent is View) parent else null
      }
      return null
   }

   /**
    * Reads power and connectivity status, logs one summary, then logs an extra warning for each
    * restrictive condition. Any Exception is caught and logged, so the caller never sees it.
    */
   @JvmStatic
   fun logDeviceConstraints(context: Context) {
      try {
         val powerManager = context.getSystemService("power") as PowerManager
         val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
         val sdkVersion = Build.VERSION.SDK_INT
         val ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
         val deviceIdleMode = powerManager.isDeviceIdleMode
         val powerSaveMode = powerManager.isPowerSaveMode
         val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
         // A null active network counts as disconnected, and the type is reported as "None".
         val connected = if (activeNetworkInfo != null) activeNetworkInfo.isConnected else false
         val typeName = activeNetworkInfo?.typeName ?: "None"
         // trimIndent drops the leading and trailing blank lines and the common indentation of the
         // multi-line text.
         AppLogger.d("WorkManagerDebugger",
                 ("\n                \ud83d\udcf1 Device Constraints:\n                - Time: " +
                         SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()) +
                         "\n                - Battery Optimization Ignored: " + ignoringBatteryOptimizations +
                         "\n                - Doze Mode Active: " + deviceIdleMode +
                         "\n                - Power Save Mode: " + powerSaveMode +
                         "\n                - Network Connected: " + connected + "\n                - Network Type: " +
                         typeName + "\n                - SDK Version: " + sdkVersion + "\n            ").trimIndent())
         if (!ignoringBatteryOptimizations) {
            AppLogger.w("WorkManagerDebugger", "\u26a0\ufe0f Battery optimization is NOT ignored - WorkManager may be restricted")
         }
         if (deviceIdleMode) {
            AppLogger.w("WorkManagerDebugger", "\u26a0\ufe0f Device is in Doze mode - WorkManager execution is limited")
         }
         if (powerSaveMode) {
            AppLogger.w("WorkManagerDebugger", "\u26a0\ufe0f Power save mode is active - Background work may be restricted")
         }
         if (!connected) {
            AppLogger.w("WorkManagerDebugger", "\u26a0\ufe0f No network connection - Work with network constraints will not run")
         }
      } catch (e: Exception) {
         AppLogger.e("WorkManagerDebugger", "Error logging device constraints", e)
      }
   }

   /**
    * Logs the device constraints first, then the WorkManager state between banner lines. A failure
    * in the state part is caught, so the closing banner is still written.
    */
   @JvmStatic
   fun logFullReport(context: Context) {
      AppLogger.d("WorkManagerDebugger", "========== Full WorkManager Debug Report ==========")
      logDeviceConstraints(context)
      AppLogger.d("WorkManagerDebugger", "")
      try {
         val workManager = A2.v_2.a0(context)
         AppLogger.d("WorkManagerDebugger", "========== WorkManager State Report ==========")
         // The status query runs on the WorkManager task executor and is awaited here.
         val statusRunnable: J2.e_2 = q_2(workManager)
         ((workManager.d as I2.i).b as J2.p_2).execute(statusRunnable)
         @Suppress("UNCHECKED_CAST")
         val workInfos = (statusRunnable.b as K2.k_2).get() as List<WorkInfo>
         if (workInfos.isEmpty()) {
            AppLogger.w("WorkManagerDebugger", "\u26a0\ufe0f No WorkManager tasks found with tag 'WorkManagerProvider'")
         } else {
            AppLogger.d("WorkManagerDebugger", "Found " + workInfos.size + " WorkManager task(s)")
            // Entries are numbered from 1 in the order the list returns them.
            workInfos.forEachIndexed { index, workInfo ->
               logWorkInfo(index + 1, workInfo)
            }
         }
         AppLogger.d("WorkManagerDebugger", "============================================")
      } catch (e: Exception) {
         AppLogger.e("WorkManagerDebugger", "Error logging WorkManager state", e)
      }
      AppLogger.d("WorkManagerDebugger", "==================================================")
   }

   /**
    * Formats one WorkInfo as a multi-line debug entry. A nextScheduleTimeMillis of 0 or less
    * prints "Not scheduled".
    */
   @JvmStatic
   fun logWorkInfo(index: Int, workInfo: WorkInfo) {
      val nextScheduleTime = workInfo.nextScheduleTimeMillis
      val nextSchedule = if (nextScheduleTime > 0L) SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(nextScheduleTime)) else
         "Not scheduled"
      val tags = workInfo.tags.joinToString(", ")
      val constraints = workInfo.constraints
      // stopReason is read only on SDK 31 or later. Older devices get the text "N/A", which is why
      // the type is Any.
      val stopReason: Any = if (Build.VERSION.SDK_INT >= 31) workInfo.stopReason else "N/A"
      AppLogger.d("WorkManagerDebugger",
              ("\n            \ud83d\udccb Work #" + index + ":\n            - ID: " + workInfo.id +
                      "\n            - State: " + workInfo.state +
                      "\n            - Tags: " + tags +
                      "\n            - Run Attempt: " + workInfo.runAttemptCount +
                      "\n            - Next Schedule: " + nextSchedule +
                      "\n            - Constraints: Network=" + constraints.requiredNetworkType + ", Battery=" + constraints.requiresBatteryNotLow() +
                      "\n            - Stop Reason: " + stopReason + "\n        ").trimIndent())
   }

   /**
    * Reads big-endian ints through DataInputStream and does not close the stream. A stream that
    * ends early throws EOFException from readInt.
    */
   @JvmStatic
   @Throws(IOException::class)
   fun readBinaryVersion(stream: InputStream): w7.a_2 {
      val dataInput = DataInputStream(stream)
      // A count followed by that many version numbers.
      val numbers = (1..dataInput.readInt()).map { dataInput.readInt() }
      return w7.a_2(*numbers.toIntArray())
   }

   /**
    * Uses the same tag key that findTaggedOwner reads. Passing null clears the tag, so the lookup
    * continues past this view.
    */
   @JvmStatic
   fun setTaggedOwner(view: View, owner: n2.f_2?) {
      view.setTag(2131296796, owner)
   }

   /**
    * Rethrows the throwable held in field a of a y6.n_2. Every other value, including null,
    * returns normally.
    */
   @JvmStatic
   fun throwIfFailure(value: Any?) {
      if (value is y6.n_2) {
         throw value.a
      }
   }
}
