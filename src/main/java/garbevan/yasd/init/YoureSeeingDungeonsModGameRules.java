/*
 * Declares five game rules as static keys: three on/off switches and two whole numbers, all in the
 * PLAYER category. Each key is created by m_46189_ while the class initializes. Other code reads a
 * rule's current value through its key.
 */
package garbevan.yasd.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered when this class loads; the subscriber annotation makes sure it loads at mod start.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class YoureSeeingDungeonsModGameRules {
	/**
	 * The string is the rule's name as typed in game. All three switches default to false, so they
	 * are off in a new world until someone changes them.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DOSPELLSFAIL = GameRules.m_46189_("doSpellsFail", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DOSPELLSAFFECTPLAYERS = GameRules.m_46189_("doSpellsAffectPlayers", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DISABLEHEARTTOKENS = GameRules.m_46189_("disableHeartTokens", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	// Max health a Hearth Token may raise to, and the step of each token.
	public static final GameRules.Key<GameRules.IntegerValue> MAXBOOSTEDHEALTH = GameRules.m_46189_("maxBoostedHealth", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(40));
	/**
	 * The defaults 4 and 40 are separate values. Nothing here ties one to the other, so either can
	 * be changed alone.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> BOOSTEDHEALTHMODIFIER = GameRules.m_46189_("boostedHealthModifier", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(4));
}
