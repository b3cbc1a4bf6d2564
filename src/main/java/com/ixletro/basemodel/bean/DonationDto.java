package com.ixletro.basemodel.bean;

/**
 * An entry of getDonation; no code reads its fields yet.
 */
public class DonationDto {

}
