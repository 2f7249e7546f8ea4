package store

/** An item repository step run by MultiStepSuspendLambda's last case: process takes the caller's continuation. */
abstract class ItemRepository {
    abstract fun process(request: ItemRequest, completion: Any?): Any?
}

/** A request handed to ItemRepository.process. */
abstract class ItemRequest
