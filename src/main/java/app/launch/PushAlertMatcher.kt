package app.launch

/**
 * Matches a Web Push id ("p#<prefix>#<occurrence id>") to a stored alert and tells whether it was already
 * delivered, is due to be delivered here, or should ring from the parsed id. The matching itself runs in
 * app.alerts.SuspendTask (kind 27), which keeps this object as its receiver.
 */
object PushAlertMatcher
