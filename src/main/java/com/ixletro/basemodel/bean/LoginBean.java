/*
 * Carries the session token, the user record, the current and next LevelBean and an int display
 * flag, all behind get/set pairs with no logic.
 */
package com.ixletro.basemodel.bean;

/**
 * Reply of login and getUserInfo: the token, the user, the current and the next level.
 */
public class LoginBean {

    private String token;
    private LevelBean level;
    /**
     * Null whenever the reply omits it, so check it before reading its fields.
     */
    private LevelBean nextLevel;
    private UserBean user;
    /**
     * An int flag rather than a boolean; it is 0 when the key is absent.
     */
    private int isShowLuck;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public LevelBean getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(LevelBean nextLevel) {
        this.nextLevel = nextLevel;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getIsShowLuck() {
        return isShowLuck;
    }

    public void setIsShowLuck(int isShowLuck) {
        this.isShowLuck = isShowLuck;
    }
}
