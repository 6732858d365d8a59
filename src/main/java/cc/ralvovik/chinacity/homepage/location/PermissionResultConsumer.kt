package cc.ralvovik.chinacity.homepage.location

import com.tbruyelle.rxpermissions2.Permission

import io.reactivex.functions.Consumer

/**
 * The constructor is private, so the shared instance below is the only one.
 */
internal class PermissionResultConsumer private constructor() : Consumer<Permission> {

    override fun accept(permission: Permission) {
        // Granted is checked first, so the rationale flag is read only on denial.
        if (permission.granted) {
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
        }
    }

    companion object {

        val instance = PermissionResultConsumer()
    }
}
