/*
 * Each invocation reads the current user from the account service and overwrites
 * memberRepository.userLogin with it.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.zebra.service.account.AccountServiceApi
import unnamed.MemberRepository

/**
 * 初始化 memberRepository#userLogin
 */
class UserLoginUseCaseInit(private val memberRepository: MemberRepository) {
    suspend operator fun invoke() {
        memberRepository.userLogin.value = AccountServiceApi.userLogic.getUser()
    }
}
