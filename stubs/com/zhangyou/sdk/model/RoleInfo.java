package com.zhangyou.sdk.model;

/** Stand-in for the channel SDK's role report. */
public record RoleInfo(String roleId, String roleName, int roleLevel, String serverId, String serverName) {
}
