// Stand-in for the drawable-compat interface of a drawable that wraps another.
package drawables

interface WrapperDrawable
