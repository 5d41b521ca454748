package com.sl.animalquarantine.bean.result;

/**
 * Reply of the password-less login (userLoginNoPwd); nothing reads its fields.
 */
public class UserLoginNoPwdResult {
}
