package app.sync;

/**
 * Why a file was not added to a login, in the order AppUtils.fileRejectionMessage words them: the login holds
 * its 100 files, another file has the name, the file is over the plan's size limit, the account's storage is full.
 */
public enum FileRejection {
    AT_CAP,
    DUPLICATE_NAME,
    TOO_LARGE,
    STORAGE_FULL
}
