package app.text

import app.util.DeviceRecord

/** One line about this phone's account record: its name and when it was saved, or a note that there is none. */
fun describeDevice(record: DeviceRecord?, savedText: String): String =
    if (record == null) "No account on this phone" else "${record.name}, saved $savedText"
