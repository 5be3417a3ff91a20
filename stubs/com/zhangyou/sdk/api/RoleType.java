package com.zhangyou.sdk.api;

/** Stand-in for the channel SDK's role report types. */
public enum RoleType {
    CREATE_ROLE, ENTER_GAME, ROLE_LEVEL_UP
}
