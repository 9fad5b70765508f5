package animation;

/** Missing spring spec of the selection copies: critically damped, stiffness 1500, settling within the given threshold. */
public final class SpringSpecification {
    public final float dampingRatio = 1f;
    public final float stiffness = 1500f;
    public final Object visibilityThreshold;

    public SpringSpecification(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
