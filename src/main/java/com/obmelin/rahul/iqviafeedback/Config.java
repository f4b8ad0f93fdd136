/*
 * Holds the sender account's email and password as public static string constants.
 */
package com.obmelin.rahul.iqviafeedback;

public class Config {

    public static final String
    EMAIL = "feedback.sender@mail.example",
    PASSWORD = "YOUR_PASSWORD";              // Credentials for sender

}
