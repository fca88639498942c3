@file:JvmName("UserIdHelper")

package unnamed

import com.zebra.service.account.AccountService

/**
 * The signed-in user's id for event tags: null while no user is signed in, so the tag is left out.
 */
fun AccountService.getUserId(): Int? {
    val userLogic = userLogic
    return if (userLogic.isSignedIn) userLogic.userId else null
}
