/*
 * Declares per-player survival state as getter and setter pairs. SurvivalCommand and
 * InsomniaManager reach it by casting a player object to this interface, so that player class must
 * implement it.
 */
package com.galrenix.bladder.data;

public interface IBladderData {
    float getBladder();
    void setBladder(float bladder);

    float getThirst();
    void setThirst(float thirst);

    float getTemperature();
    void setTemperature(float temperature);

    int getInsomniaTicks();
    void setInsomniaTicks(int insomniaTicks);

    float getBowel();
    void setBowel(float bowel);

    boolean isForcedSleeping();
    void setForcedSleeping(boolean sleeping);

    boolean isPeeing();
    void setPeeing(boolean peeing);

    boolean isPooping();
    void setPooping(boolean pooping);

    int getOverholdingTicks();
    void setOverholdingTicks(int ticks);
}
