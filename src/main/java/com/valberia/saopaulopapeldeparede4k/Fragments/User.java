/*
 * A plain bean with a no-argument constructor and getter/setter pairs, the shape a
 * document-to-object mapper such as Firestore's needs. The strings start as empty, not null.
 */
package com.valberia.saopaulopapeldeparede4k.Fragments;

/** A player of the penalty game (documents of users). */
public class User {
    private String username = "";

    /**
     * Defaults to 0 until set.
     */
    private int highScore;

    private String email = "";

    public User() {
    }

    /**
     * Sets all three fields at once, e.g. for a new player's document.
     */
    public User(String username, int highScore, String email) {
        this.username = username;
        this.highScore = highScore;
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getHighScore() {
        return highScore;
    }

    public void setHighScore(int highScore) {
        this.highScore = highScore;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
