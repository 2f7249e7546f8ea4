package flow

/** A name of the flow collector h7.c_2 (kind 4: hands each value of a state stream to its owner). */
class CollectorAdapter(target: Any?, kind: Int, scope: Any?) : h7.c_2(target, kind, scope)
