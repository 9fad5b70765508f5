// Stand-in for Compose's node Updater as lowered code builds it over the stand-in composer: set
// hands the value to the node's setter as Q.y_2.z does (the stand-in composer keeps no nodes).
package Q

class Updater<T>(private val composer: m_2) {
    fun set(value: Any?, setter: A0.h_2) = y_2.z(setter, composer, value)
}
