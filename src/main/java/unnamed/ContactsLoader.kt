package unnamed

import android.content.Context
import android.provider.ContactsContract
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the phone's contacts for the web app: one entry per phone number, with the contact's
 * display name ("name") and the number ("phone"). Needs READ_CONTACTS.
 */
object ContactsLoader {

    @JvmStatic
    fun loadContacts(context: Context, logger: Logger.Tree): JSONArray {
        val contacts = JSONArray()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                contacts.put(
                    JSONObject()
                        .put("name", cursor.getString(0) ?: "")
                        .put("phone", cursor.getString(1) ?: "")
                )
            }
        }
        logger.log("loadContacts count=${contacts.length()}")
        return contacts
    }
}
