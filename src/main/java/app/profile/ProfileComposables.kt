/*
 * Holds static helpers in the companion of an abstract base whose kind field switches its hashCode
 * and toString. The composable helpers share one pattern: cast the composer, fold per-parameter
 * change bits into a dirty mask, and skip emission when that mask and impl.C() allow it. Otherwise
 * they resolve defaults and emit, and at the end they hand a lambda capturing their arguments to
 * the object returned by impl.t(). The other helpers are non-UI utilities: building a JVM method
 * descriptor and signature for a declaration, reading a required nested Bundle, choosing a lazy
 * holder by mode, and finding the width available to spanned text on a Canvas.
 */
package app.profile

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import app.dashboard.ui.DashboardContentLambda
import app.dialog.DialogModel
import app.home.DefaultValueProvider
import app.home.DispatchLambda
import app.home2.DashboardUiState
import app.settings.ui.ProfileSectionContent
import app.settings.ui.SupportEmailUpdater
import app.webview2.EmailHelper as SupportViewModel
import app.support.ui.SupportContent
import app.support.ui.SupportTopBar
import com.ralrizo.settings.profile.model.ContactTiming
import com.ralrizo.settings.profile.model.ProfileData
import Q.b0_2
import Q.m_2
import Q.r_2
import t.F0

/**
 * Holder of shared helpers. [kind] selects how [hashCode] and [toString] behave.
 *
 * The composable helpers take the composer together with the `changed` bit flags
 * (and, where parameters have defaults, a `defaults` mask) of the caller.
 */
abstract class ProfileComposables(@JvmField val kind: Int) {

    /**
     * For kind 7 the hash comes from the simple class name, so it agrees with toString below, and
     * two instances of the same class with kind 7 hash equally. Other kinds keep the
     * identity-based behaviour inherited from Any.
     */
    override fun hashCode(): Int = when (kind) {
        7 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        // The !! throws for classes that have no simple name, such as anonymous objects, so kind 7
        // only works on named subclasses.
        7 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {

        /**
         * Shows the content of every state the transition is between, keyed by [contentKey],
         * and animates the size when the current transform asks for it.
         */
        @JvmStatic
        fun animatedContent(
            transition: t.y0_2,
            modifier: c0.s_2,
            transitionSpec: (s.k_2) -> s.u_2,
            alignment: c0.j_2,
            contentKey: (Any?) -> Any?,
            content: Y.c_2,
            composer: m_2,
            changed: Int
        ) {
            val impl = composer as r_2
            impl.a0(-114689412)
            // Each parameter owns a 3-bit slot in changed and dirty: transition uses bits 1-3,
            // modifier 4-6, transitionSpec 7-9, alignment 10-12, contentKey 13-15 and content
            // 16-18. A slot the caller already filled is kept. An empty slot gets its low value
            // (2, 16, 128 and so on) or its high value (4, 32, 256 and so on), depending on impl.f
            // or impl.h.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.f(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.h(content)) 131072 else 65536)
            }
            // 0x12493 is 74899, which covers bit 0 plus the low bit of every slot. 74898 (0x12492)
            // requires all six low bits set and bit 0 clear. Only then, and only when impl.C() is
            // true, is impl.T() called and nothing emitted.
            if ((0x12493 and dirty) == 74898 && impl.C()) {
                impl.T()
            } else {
                impl.j(B0.x0_2.n)
                // Only the exact value 4 in transition's slot counts as changed. A 2, or a 6
                // passed in by the caller, leaves the remembered objects below in place.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = Q.l_2.a

                // The scope, the state list and the content map are each remembered through impl.N
                // and impl.j0. All three are rebuilt whenever transitionChanged is true or the
                // stored value is the empty marker, so a new transition starts from a fresh list
                // holding only its current state.
                var scopeValue = impl.N()
                if (transitionChanged || scopeValue === empty) {
                    scopeValue = s.k_2(transition, alignment)
                    impl.j0(scopeValue)
                }
                val scope = scopeValue as s.k_2

                var statesValue = impl.N()
                if (transitionChanged || statesValue === empty) {
                    val initialStates = arrayOf(transition.a.u0())
                    val list = a0.p_2<Any?>()
                    statesValue = list
                    list.addAll(z6.l_2.W(initialStates) as Collection<Any?>)
                    impl.j0(statesValue)
                }
                val currentStates = statesValue as a0.p_2<Any?>

                var mapValue = impl.N()
                if (transitionChanged || mapValue === empty) {
                    mapValue = q.G_2<Any?, Any?>()
                    impl.j0(mapValue)
                }
                val contentMap = mapValue as q.G_2<Any?, Any?>

                // If the list has lost the current state, it is reset to hold only that state
                // before the target is considered.
                val containsCurrent = currentStates.contains(transition.a.u0())
                val transitionState = transition.a
                if (!containsCurrent) {
                    currentStates.clear()
                    currentStates.add(transitionState.u0())
                }
                val currentState = transitionState.u0()
                val targetState = transition.d
                // Once the transition has settled on its target, extra states are dropped so only
                // the current state stays listed, and the scope's alignment is refreshed.
                if (currentState == targetState.value) {
                    if (currentStates.size != 1 || currentStates[0] != transitionState.u0()) {
                        currentStates.clear()
                        currentStates.add(transitionState.u0())
                    }
                    if (contentMap.e != 1 || contentMap.c(transitionState.u0())) {
                        contentMap.a()
                    }
                    scope.b = alignment
                }
                // While moving to a target that is not yet listed, the loop finds the first state
                // whose contentKey equals the target's key and replaces it; if none matches, the
                // target is appended. Example: from the list [A] with target B, key(B) != key(A)
                // gives [A, B], while key(B) == key(A) gives [B]. Two states with the same key are
                // therefore never listed together.
                if (transitionState.u0() != targetState.value && !currentStates.contains(targetState.value)) {
                    // Replace the state with the same key as the target, or append the target.
                    val iterator = currentStates.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Reaching the end without a key match sets index to -1, which selects
                            // the append case below.
                            index = -1
                            break
                        }
                        if (contentKey(iterator.next()) == contentKey(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentStates.add(targetState.value)
                    } else {
                        currentStates[index] = targetState.value
                    }
                }
                // The content map is rebuilt only when it lacks the target or the current state.
                // When it is rebuilt, every listed state gets an entry wrapping s.d_2 with that
                // state, the spec, the scope, the list and content.
                if (contentMap.c(targetState.value) && contentMap.c(transitionState.u0())) {
                    // Every impl.Y call in this function is closed by an impl.r(false) on the same
                    // path, including the empty else branches. Keep that pairing when adding or
                    // removing branches.
                    impl.Y(915535767)
                    impl.r(false)
                } else {
                    impl.Y(912931457)
                    contentMap.a()
                    val stateCount = currentStates.size
                    for (i in 0 until stateCount) {
                        val stateForContent = currentStates[i]
                        contentMap.m(
                            stateForContent,
                            Y.i.d(
                                885640742,
                                s.d_2(transition, stateForContent, transitionSpec, scope, currentStates, content),
                                impl
                            )
                        )
                    }
                    impl.r(false)
                }

                // The transform from transitionSpec is recomputed only when impl.f reports the
                // segment or the scope as changed; otherwise the remembered transform is reused.
                val segment = transition.f()
                val scopeChanged = impl.f(scope)
                val transformInvalid = impl.f(segment) or scopeChanged
                var transformValue = impl.N()
                if (transformInvalid || transformValue === empty) {
                    transformValue = transitionSpec(scope)
                    impl.j0(transformValue)
                }
                val contentTransform = transformValue as s.u_2

                val scopeChangedAgain = impl.f(scope)
                var animateValue = impl.N()
                if (scopeChangedAgain || animateValue === empty) {
                    animateValue = Q.y_2.u(false)
                    impl.j0(animateValue)
                }
                val animateSize = animateValue as b0_2
                val sizeTransform = Q.y_2.x(contentTransform.d, impl)
                val scopeTransition = scope.a
                // animateSize becomes false as soon as the scope's transition reaches its target
                // value. It becomes true while the transition is moving and the size transform is
                // non-null, and in every other case it keeps its last value.
                if (scopeTransition.a.u0() == scopeTransition.d.value) {
                    animateSize.value = false
                } else if (sizeTransform.value != null) {
                    animateSize.value = true
                }
                val shouldAnimateSize = animateSize.value as Boolean
                var sizeModifier: c0.s_2 = c0.p_2.a
                // A size animation is created only when animating. The size modifier is built from
                // the scope, that animation and sizeTransform, and stays remembered until impl.f
                // reports the animation as changed.
                if (shouldAnimateSize) {
                    impl.Y(249037309)
                    val converter: F0 = t.G0_2.h
                    val sizeAnimation = t.D0_2.a(scope.a, converter, null, impl, 0, 2)
                    val animationChanged = impl.f(sizeAnimation)
                    var modifierValue = impl.N()
                    if (animationChanged || modifierValue === empty) {
                        modifierValue = s0.c_2.w(sizeModifier).i(s.j_2(scope, sizeAnimation, sizeTransform))
                        impl.j0(modifierValue)
                    }
                    sizeModifier = modifierValue as c0.s_2
                    impl.r(false)
                } else {
                    impl.Y(249353726)
                    impl.r(false)
                }

                // The caller's modifier comes first and the size modifier is chained after it.
                // When not animating, c0.p_2.a is chained instead.
                val combinedModifier = modifier.i(sizeModifier)
                var policyValue = impl.N()
                if (policyValue === empty) {
                    policyValue = s.f_2(scope)
                    impl.j0(policyValue)
                }
                val measurePolicy = policyValue as s.f_2

                // Emit the layout node that hosts every state's content.
                val compositeKeyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materializedModifier = c0.a_2.c(impl, combinedModifier)
                val nodeFactory = A0.i.b
                impl.c0()
                // impl.S chooses between impl.k(nodeFactory) and impl.m0(). The composite key hash
                // is written again when impl.S is true or the stored value differs.
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.m0()
                }
                Q.y_2.z(A0.i.f, impl, measurePolicy)
                Q.y_2.z(A0.i.e, impl, localMap)
                val setCompositeKeyHash = A0.i.i
                if (impl.S || impl.N() != compositeKeyHash) {
                    j2.c_2.l(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                Q.y_2.z(A0.i.c, impl, materializedModifier)

                impl.Y(-1491001814)
                val count = currentStates.size
                // Each listed state is emitted inside impl.U, keyed by contentKey(state). A state
                // with no entry in contentMap takes the empty branch, and the two r(false) calls
                // close what Y and U opened.
                for (i in 0 until count) {
                    val state = currentStates[i]
                    impl.U(contentKey(state), 1908315325, 0, null)
                    val itemContent = contentMap.g(state) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        impl.Y(-971711888)
                    } else {
                        impl.Y(1908317105)
                        itemContent(impl, 0)
                    }
                    impl.r(false)
                    impl.r(false)
                }
                impl.r(false)
                impl.r(true)
            }
            // impl.t() may return null. When it does not, its d field gets a lambda capturing the
            // six arguments and the original changed flags. appDialog and every render function
            // end with the same step.
            val scopeUpdate = impl.t()
            if (scopeUpdate != null) {
                scopeUpdate.d = N.W0_2(transition, modifier, transitionSpec, alignment, contentKey, content, changed)
            }
        }

        @JvmStatic
        fun appDialog(
            model: DialogModel,
            onDismiss: (() -> Unit)?,
            composer: m_2,
            changed: Int,
            defaults: Int
        ) {
            var dismiss = onDismiss
            val impl = composer as r_2
            impl.a0(-1508854826)
            // model's slot is always taken from impl.h and ORed into changed, without checking the
            // caller's bits.
            val base = (if (impl.h(model)) 4 else 2) or changed
            val dismissDefaulted = defaults and 2
            // When defaults bit 2 is set, dismiss's slot is forced to 0x30, so a defaulted dismiss
            // never blocks skipping. With model at 2, 0x32 and 0x13 gives 18.
            val dirty = if (dismissDefaulted != 0) {
                base or 0x30
            } else {
                base or (if (impl.h(dismiss)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bits of both slots. 18 requires both low bits set and
            // bit 0 clear.
            if ((dirty and 0x13) == 18 && impl.C()) {
                impl.T()
            } else {
                // A defaulted dismiss is a DefaultValueProvider(5), created only when impl.N
                // returns the empty marker, so later passes reuse the same instance.
                if (dismissDefaulted != 0) {
                    impl.Y(-1312025617)
                    var defaultValue = impl.N()
                    if (defaultValue === Q.l_2.a) {
                        defaultValue = DefaultValueProvider(5)
                        impl.j0(defaultValue)
                    }
                    dismiss = defaultValue as () -> Unit
                    impl.r(false)
                }
                // The last argument moves dismiss's slot from bits 4-6 down to bits 1-3, the slot
                // of the callee's first argument, and ORs in 0x1b0. Example: a slot value of 32
                // becomes 4, 16 becomes 2, and the forced 0x30 becomes 6.
                s0.c_2.b(
                    dismiss,
                    b1.r_2(4),
                    Y.i.d(-1248603795, D7.c_2(6, dismiss, model), impl),
                    impl,
                    ((dirty shr 3) and 0xe) or 0x1b0
                )
            }
            // The captured lambda receives the resolved dismiss, default included, together with
            // the original defaults mask.
            val finalDismiss = dismiss
            val scopeUpdate = impl.t()
            if (scopeUpdate != null) {
                scopeUpdate.d = DispatchLambda(changed, model, finalDismiss, defaults, 4)
            }
        }

        @JvmStatic
        fun renderContactSupport(
            onSupportClick: () -> Unit,
            currentTime: String?,
            avoidTimeZoneEmail: SupportViewModel?,
            contactInfo: List<*>?,
            composer: m_2,
            changed: Int,
            defaults: Int
        ) {
            var viewModel = avoidTimeZoneEmail
            val impl = composer as r_2
            impl.a0(1674489092)
            // onSupportClick's slot is always taken from impl.h. currentTime and contactInfo get
            // no slot bits at all, so changes to them never prevent the skip below.
            val base = (if (impl.h(onSupportClick)) 4 else 2) or changed
            val viewModelDefaulted = defaults and 4
            val dirty = if (viewModelDefaulted != 0) {
                base or 0x180
            } else {
                // When the caller gave no information for viewModel (bit 0x200 clear), impl.f
                // compares it; otherwise impl.h does. A defaulted viewModel sets 0x180 instead.
                val viewModelChanged = if ((changed and 0x200) == 0) impl.f(viewModel) else impl.h(viewModel)
                base or (if (viewModelChanged) 256 else 128)
            }
            val finalContactInfo: List<*>?
            val finalTime: String?
            if ((dirty and 0x83) == 130 && impl.C()) {
                impl.T()
                finalContactInfo = contactInfo
                finalTime = currentTime
            } else {
                impl.V()
                val empty = Q.l_2.a
                val dirtyAfterDefaults: Int
                // If bit 0 of changed is set and impl.A() is false, the given currentTime,
                // contactInfo and viewModel are used as they are. Every other path applies the
                // defaults mask.
                if ((changed and 1) != 0 && !impl.A()) {
                    impl.T()
                    finalContactInfo = contactInfo
                    dirtyAfterDefaults = dirty and 0x1c00.inv()
                    finalTime = currentTime
                } else {
                    // Defaults bits: 2 replaces currentTime with a fixed string, 4 makes viewModel
                    // null, and 8 replaces contactInfo with three ContactTiming rows for weekdays,
                    // Saturday and Sunday.
                    viewModel = if (viewModelDefaulted != 0) null else viewModel
                    finalContactInfo = if ((defaults and 8) == 0) contactInfo else z6.o_2.u(
                        arrayOf(
                            ContactTiming("Monday-Friday:", "9:00 AM to 12:00 AM ET"),
                            ContactTiming("Saturday:", "9:00 AM to 8:30 PM ET"),
                            ContactTiming("Sunday:", "12:00 PM to 8:30 PM ET")
                        )
                    )
                    finalTime = if ((defaults and 2) == 0) currentTime else "+1-555-010-0100"
                    dirtyAfterDefaults = dirty and 0x1c00.inv()
                }
                impl.s()
                val context = impl.j(LocalContext) as Context
                val backgroundColor = (impl.j(N.E_2.a) as N.C_2).p
                m3.g_2.m(backgroundColor, true, impl, 48)

                impl.Y(-1965355798)
                // The support email begins as a fixed string in a state object from Q.y_2.u,
                // created only when impl.N returns the empty marker. SupportEmailUpdater and
                // SupportContent both receive that same object.
                var emailValue = impl.N()
                if (emailValue === empty) {
                    emailValue = Q.y_2.u("help@support.example")
                    impl.j0(emailValue)
                }
                val supportEmail = emailValue as b0_2
                impl.r(false)

                impl.Y(-1965352715)
                // The updater is rebuilt when viewModel's slot holds exactly 256, when bit 0x200
                // is set and impl.h(viewModel) is true, or on first use.
                val viewModelChanged = (dirtyAfterDefaults and 0x380) == 256 ||
                    ((dirtyAfterDefaults and 0x200) != 0 && impl.h(viewModel))
                var effectValue = impl.N()
                if (viewModelChanged || effectValue === empty) {
                    effectValue = SupportEmailUpdater(viewModel, supportEmail, null)
                    impl.j0(effectValue)
                }
                val emailEffect = effectValue as (Any?, Any?) -> Any?
                impl.r(false)
                Q.y_2.f(emailEffect, impl, viewModel)

                // SupportTopBar and SupportContent are passed as two composable lambdas.
                // SupportContent gets viewModel, context, the email state, finalTime and
                // finalContactInfo, so the defaults resolved above reach its content.
                N.Z0_2.a(
                    null,
                    Y.i.d(889579712, SupportTopBar(onSupportClick, 6), impl),
                    null,
                    null,
                    null,
                    0,
                    j0.p_2.d,
                    0L,
                    null,
                    Y.i.d(-184505003, SupportContent(viewModel, context, supportEmail, 5, finalTime, finalContactInfo), impl),
                    impl,
                    806879280,
                    445
                )
            }
            val scopeUpdate = impl.t()
            if (scopeUpdate != null) {
                // The captured lambda gets the resolved finalTime and finalContactInfo and the
                // possibly nulled viewModel, alongside the untouched changed and defaults.
                scopeUpdate.d = ProfileRestartLambda(onSupportClick, finalTime, viewModel, finalContactInfo, changed, defaults)
            }
        }

        @JvmStatic
        fun renderVerifyCard(
            profileData: ProfileData,
            onVerifyClick: () -> Unit,
            composer: m_2,
            changed: Int
        ) {
            val impl = composer as r_2
            impl.a0(-1080334075)
            // Both slots are always computed, ignoring any bits the caller set. Comparing 0x13
            // against 18 then requires both low bits set and bit 0 clear before impl.T() replaces
            // emission.
            if ((((if (impl.f(profileData)) 4 else 2) or changed or (if (impl.h(onVerifyClick)) 32 else 16)) and 0x13) == 18 && impl.C()) {
                impl.T()
            } else {
                // Shape, border and colours are all read through impl from fixed ids.
                // ProfileSectionContent, built with profileData and onVerifyClick, forms the card
                // body.
                val shape = D.e_2.a(A2.x_2.p(impl, 2131099707))
                val borderWidth = A2.x_2.p(impl, 2131099649)
                val border = m6.i.a(m3.g_2.s(impl, 2131034244), borderWidth)
                N.T0_2.b(
                    androidx.compose.foundation.layout.c_2.c(c0.p_2.a, 1.0f),
                    shape,
                    N.T0_2.i(m3.g_2.s(impl, 2131034955), impl, 0),
                    null,
                    border,
                    Y.i.d(-10775049, ProfileSectionContent(profileData, onVerifyClick), impl),
                    impl,
                    196614,
                    8
                )
            }
            val scopeUpdate = impl.t()
            if (scopeUpdate != null) {
                scopeUpdate.d = DashboardContentLambda(profileData, changed, 6, onVerifyClick)
            }
        }

        @JvmStatic
        fun renderPointsCard(
            amount: Int,
            onInformationClicked: () -> Unit,
            onNavigate: () -> Unit,
            imageLoader: A4.b_2,
            dashboardUiState: DashboardUiState,
            composer: m_2,
            changed: Int
        ) {
            val impl = composer as r_2
            impl.a0(180417995)
            // amount is an Int and is compared through impl.d; the other four parameters use
            // impl.h.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.d(amount)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onInformationClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onNavigate)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(imageLoader)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(dashboardUiState)) 16384 else 8192)
            }
            // 0x2493 is 9363, covering bit 0 and the low bit of five slots. 9362 requires all five
            // low bits set and bit 0 clear.
            if ((dirty and 0x2493) == 9362 && impl.C()) {
                impl.T()
            } else {
                impl.V()
                // When bit 0 of changed is set and impl.A() is false, impl.T() runs inside the V
                // and s bracket, and the card is still emitted afterwards. This function has no
                // defaults to resolve.
                if ((changed and 1) != 0 && !impl.A()) {
                    impl.T()
                }
                impl.s()
                // The card content is enabled only when the user's total points reach amount. For
                // example, 500 points with an amount of 500 gives true, and 499 gives false.
                val enabled = dashboardUiState.userDashboard.totalPoints >= amount
                val borderWidth = A2.x_2.p(impl, 2131099649)
                val border = m6.i.a(m3.g_2.s(impl, 2131034157), borderWidth)
                val modifier = androidx.compose.foundation.layout.c_2.c(c0.p_2.a, 1.0f)
                val colors = N.T0_2.i(m3.g_2.s(impl, 2131034156), impl, 0)
                // ScoreCard receives amount, both callbacks, the image loader, the state and
                // enabled as the card body.
                N.T0_2.b(
                    modifier,
                    D.e_2.a(A2.x_2.p(impl, 2131099654)),
                    colors,
                    null,
                    border,
                    Y.i.d(
                        -439451367,
                        ScoreCard(amount, onNavigate, imageLoader, dashboardUiState, enabled, onInformationClicked),
                        impl
                    ),
                    impl,
                    196614,
                    8
                )
            }
            val scopeUpdate = impl.t()
            if (scopeUpdate != null) {
                scopeUpdate.d = ProfileRestartLambda(amount, onInformationClicked, onNavigate, imageLoader, dashboardUiState, changed)
            }
        }

        /** Builds the JVM method descriptor, e.g. `name(params)ret`. */
        @JvmStatic
        fun c7.u_2.buildMethodDescriptor(
            appendReturnType: Boolean = true,
            appendName: Boolean = true
        ): String = buildString {
            // Constructors (c7.j_2) are named "<init>". Any other declaration must be an f7.m_2,
            // or the cast throws.
            if (appendName) {
                val name = if (this@buildMethodDescriptor is c7.j_2) "<init>"
                else (this@buildMethodDescriptor as f7.m_2).name.b()
                append(name)
            }
            append("(")
            // The receiver type, if there is one, is written before the value parameters. Each
            // type is mapped by m9.g_2.m with the same two settings.
            this@buildMethodDescriptor.S()?.let { receiver ->
                append(m9.g_2.m(receiver.type, t7.q_2.k, a8.c_2.a))
            }
            this@buildMethodDescriptor.J().forEach { p ->
                append(m9.g_2.m((p as f7.S_2).type, t7.q_2.k, a8.c_2.a))
            }
            append(")")
            if (appendReturnType) {
                // Constructors always end in "V". Other declarations get "V" only when Z6.i.C
                // matches the return type against Z6.o_2.d, R7.W_2.e is false and the declaration
                // is not an f7.I_2; otherwise they get the mapped return type. returnType!! throws
                // if it is null. With appendName and appendReturnType both false, only the
                // parenthesised parameter list is produced.
                if (this@buildMethodDescriptor !is c7.j_2) {
                    if (!Z6.i.C(returnType!!, Z6.o_2.d) ||
                        R7.W_2.e(returnType!!) ||
                        this@buildMethodDescriptor is f7.I_2) {
                        append(m9.g_2.m(returnType!!, t7.q_2.k, a8.c_2.a))
                    } else {
                        append("V")
                    }
                } else {
                    append("V")
                }
            }
        }

        @JvmStatic
        val c7.b_2.jvmMangledName: String?
            get() = if (!D7.f_2.o(this)) {
                val container = h_3() as? c7.e_2
                if (container == null || container.name.b) {
                    null
                } else {
                    val function = a() as? f7.K
                    if (function == null) {
                        null
                    } else {
                        JvmSignatures.signature(container, function.buildMethodDescriptor())
                    }
                }
            } else {
                null
            }

        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
            // Bundle.getBundle returns null both for a missing key and for a value of another
            // type. Both cases end in an IllegalArgumentException naming the key, so callers never
            // receive null.
            return bundle.getBundle(key) ?: throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " + "It may be missing, null, or not of the expected type. " + "This can occur if the value was saved with a different type " + "or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun createLazy(
            mode: y6.j_2,
            initializer: () -> Any?,
        ): y6.i = when (mode.ordinal) {
            0 -> y6.q_2(initializer)
            1 -> y6.p_2().also {
                it.a = initializer
                it.b = y6.y_2.a
            }
            2 -> y6.C_2().also {
                it.a = initializer
                it.b = y6.y_2.a
            }
            else -> throw B7.K(0)
        }

        /** The profile's details as lowered code calls them (app.dispatch.ScopedInvoker's default kind): name, phone and email, and a click that runs onClick. */
        @JvmStatic
        fun ProfileDetails(profile: ProfileData, onClick: M6.a_2, composer: m_2, changed: Int) {
            val c = composer as r_2
            // The order is fixed: name, formatted phone number, email, then one click labelled
            // "Profile details" that runs onClick.
            c.emitText(profile.name)
            c.emitText(profile.formattedPhoneNumber)
            c.emitText(profile.email)
            c.emitClick("Profile details", onClick)
        }

        /**
         * Skips the mode switch and always builds y6.q_2, which createLazy also returns for
         * ordinal 0.
         */
        @JvmStatic
        fun createUnsafeLazy(initializer: () -> Any?): y6.q_2 = y6.q_2(initializer)

        /** Width available to spanned text: its layout, else its TextView's inner width, else the canvas. */
        @JvmStatic
        fun Canvas.measureSpannedWidth(text: CharSequence): Int {
            var w: Int = width
            // Text that is not Spanned always measures as the whole canvas width.
            if (!(text is Spanned)) return w
            val layoutSpans = text.getSpans(0, text.length, i6.i::class.java)
            // Only the first i6.i span counts. If its a.get() yields null, the search moves on to
            // TextView spans.
            val layout: Layout? = if (layoutSpans != null && layoutSpans.isNotEmpty()) layoutSpans[0].a.get() as Layout? else null
            // The layout's width is returned as it is, with no padding removed.
            if (layout != null) return layout.width
            val viewSpans = text.getSpans(0, text.length, i6.j_2::class.java)
            val view: TextView? = if (viewSpans != null && viewSpans.isNotEmpty()) viewSpans[0].a.get() as TextView? else null
            // A TextView contributes its width minus left and right padding; for example, a width
            // of 300 with paddings of 16 and 24 gives 260. Without either span, the canvas width
            // is returned.
            if (view != null) w = view.width - view.paddingLeft - view.paddingRight
            return w
        }
    }
}
