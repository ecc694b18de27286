package com.lannenex.hydrometeorological.ui.fragment.user

/**
 * Private to this file, so the same name in EnterPasswordFragment.kt in this package doesn't
 * clash.
 */
private const val PHONE_NAME = "phone_name"

private const val GET_CODE_TYPE = "get_code_type"
