package queue

/** The owner of a state stream whose values a collector hands back to it (h7.c_2 kind 4): its state holder. */
abstract class QueueOwner {
    abstract val state: QueueState
}

/** The state holder of a QueueOwner: the state stream. */
abstract class QueueState {
    abstract val stream: flow.StateStreamImpl
}
