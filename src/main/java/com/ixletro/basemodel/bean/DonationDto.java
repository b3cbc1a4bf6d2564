package com.ixletro.basemodel.bean;

/**
 * An entry of getDonation: who gave (nickName), how much (money, in fen) and their words (content).
 */
public class DonationDto {

    private String nickName;
    private int money;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
