// Stand-in for Minecraft's Item. An item with a use time (the shield) starts being used on use.
package net.minecraft;

public class class_1792 {
    final int useTime;

    class_1792(int useTime) { this.useTime = useTime; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (useTime > 0) user.method_6019(hand);
        return new class_1271<>(user.method_5998(hand));
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}
}
