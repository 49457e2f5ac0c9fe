/*
 * Registers, on the client only, the layer definition for every entity model class the mod
 * imports, so that Forge can bake each model's parts by its layer key. The one handler runs on the
 * mod event bus when EntityRenderersEvent.RegisterLayerDefinitions fires. Each call pairs a model
 * class's LAYER_LOCATION key with a supplier of that class's createBodyLayer method. A renderer
 * that asks the model set to bake a layer location can only get a part for a key that was
 * registered this way, so each new model class needs its own line here.
 */
package garbevan.yasd.init;

import garbevan.yasd.client.model.ModelLight;
import garbevan.yasd.client.model.Modelcolumn;
import garbevan.yasd.client.model.Modeldesert_pillager17;
import garbevan.yasd.client.model.Modeldesert_pillager_shadow17;
import garbevan.yasd.client.model.Modeldesert_pillager_slingshot;
import garbevan.yasd.client.model.Modeldesert_pillager_stabber;
import garbevan.yasd.client.model.Modeldespair_creature;
import garbevan.yasd.client.model.Modeldespair_creature_head;
import garbevan.yasd.client.model.Modeldisastrous_creature;
import garbevan.yasd.client.model.Modeldivina_golem;
import garbevan.yasd.client.model.Modeleager_creature;
import garbevan.yasd.client.model.Modelemaciated_creature;
import garbevan.yasd.client.model.Modelepitaph_creature;
import garbevan.yasd.client.model.Modelepitaph_creature_guard;
import garbevan.yasd.client.model.Modelepitaph_creature_new;
import garbevan.yasd.client.model.Modelgrief_creature;
import garbevan.yasd.client.model.Modelgrief_creature_2;
import garbevan.yasd.client.model.Modelhatred_creature;
import garbevan.yasd.client.model.Modelhermit_skeleton17;
import garbevan.yasd.client.model.Modelhermit_skeleton17_boss;
import garbevan.yasd.client.model.Modelhornkeleton17;
import garbevan.yasd.client.model.Modellight_critter;
import garbevan.yasd.client.model.Modellight_critter_final;
import garbevan.yasd.client.model.Modellight_critter_rings;
import garbevan.yasd.client.model.Modellight_critter_type2;
import garbevan.yasd.client.model.Modellight_critter_type3;
import garbevan.yasd.client.model.Modelmorbid_creature;
import garbevan.yasd.client.model.Modelmorbid_creature_mutated;
import garbevan.yasd.client.model.Modelmutated_attractor;
import garbevan.yasd.client.model.Modelnothing;
import garbevan.yasd.client.model.Modelportal;
import garbevan.yasd.client.model.Modelpyromaniac_skeleton17;
import garbevan.yasd.client.model.Modelrough_skeleton17;
import garbevan.yasd.client.model.Modelsack;
import garbevan.yasd.client.model.Modelshard;
import garbevan.yasd.client.model.Modelsilverfish_hive17;
import garbevan.yasd.client.model.Modelsparks;
import garbevan.yasd.client.model.Modelsupreme;
import garbevan.yasd.client.model.Modelthe_attractor;
import garbevan.yasd.client.model.Modelthe_protector;
import garbevan.yasd.client.model.Modelthunderstriker_skeleton17;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus MOD is needed because RegisterLayerDefinitions is fired on the mod event bus, not the game
 * bus. Dist.CLIENT keeps the class from being subscribed on a dedicated server, where the client
 * model classes it imports are not present.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YoureSeeingDungeonsModModels {
	/**
	 * The class itself is subscribed, not an instance, so this handler has to stay public static
	 * for the event bus to find and call it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference is passed as a supplier and is not called here; Forge calls
		// createBodyLayer later, when it builds the layer definitions. The registrations are
		// independent of each other, so their order does not matter.
		event.registerLayerDefinition(Modelsupreme.LAYER_LOCATION, Modelsupreme::createBodyLayer);
		event.registerLayerDefinition(Modeldespair_creature_head.LAYER_LOCATION, Modeldespair_creature_head::createBodyLayer);
		event.registerLayerDefinition(Modeldesert_pillager_shadow17.LAYER_LOCATION, Modeldesert_pillager_shadow17::createBodyLayer);
		event.registerLayerDefinition(Modelmorbid_creature.LAYER_LOCATION, Modelmorbid_creature::createBodyLayer);
		event.registerLayerDefinition(Modeleager_creature.LAYER_LOCATION, Modeleager_creature::createBodyLayer);
		event.registerLayerDefinition(Modellight_critter.LAYER_LOCATION, Modellight_critter::createBodyLayer);
		event.registerLayerDefinition(Modelemaciated_creature.LAYER_LOCATION, Modelemaciated_creature::createBodyLayer);
		event.registerLayerDefinition(Modelnothing.LAYER_LOCATION, Modelnothing::createBodyLayer);
		event.registerLayerDefinition(Modelsack.LAYER_LOCATION, Modelsack::createBodyLayer);
		event.registerLayerDefinition(Modelmutated_attractor.LAYER_LOCATION, Modelmutated_attractor::createBodyLayer);
		event.registerLayerDefinition(Modelepitaph_creature.LAYER_LOCATION, Modelepitaph_creature::createBodyLayer);
		event.registerLayerDefinition(Modelsparks.LAYER_LOCATION, Modelsparks::createBodyLayer);
		event.registerLayerDefinition(Modeldesert_pillager17.LAYER_LOCATION, Modeldesert_pillager17::createBodyLayer);
		event.registerLayerDefinition(Modelcolumn.LAYER_LOCATION, Modelcolumn::createBodyLayer);
		// Each model class is named twice on its line, once for the key and once for the layer
		// builder. Copying a line and changing only one of the two pairs a key with another
		// model's geometry.
		event.registerLayerDefinition(Modelpyromaniac_skeleton17.LAYER_LOCATION, Modelpyromaniac_skeleton17::createBodyLayer);
		event.registerLayerDefinition(Modeldivina_golem.LAYER_LOCATION, Modeldivina_golem::createBodyLayer);
		event.registerLayerDefinition(Modelhornkeleton17.LAYER_LOCATION, Modelhornkeleton17::createBodyLayer);
		event.registerLayerDefinition(Modellight_critter_final.LAYER_LOCATION, Modellight_critter_final::createBodyLayer);
		event.registerLayerDefinition(Modellight_critter_rings.LAYER_LOCATION, Modellight_critter_rings::createBodyLayer);
		event.registerLayerDefinition(Modellight_critter_type2.LAYER_LOCATION, Modellight_critter_type2::createBodyLayer);
		event.registerLayerDefinition(Modeldesert_pillager_stabber.LAYER_LOCATION, Modeldesert_pillager_stabber::createBodyLayer);
		event.registerLayerDefinition(Modelportal.LAYER_LOCATION, Modelportal::createBodyLayer);
		event.registerLayerDefinition(Modellight_critter_type3.LAYER_LOCATION, Modellight_critter_type3::createBodyLayer);
		event.registerLayerDefinition(Modelhatred_creature.LAYER_LOCATION, Modelhatred_creature::createBodyLayer);
		event.registerLayerDefinition(ModelLight.LAYER_LOCATION, ModelLight::createBodyLayer);
		event.registerLayerDefinition(Modelsilverfish_hive17.LAYER_LOCATION, Modelsilverfish_hive17::createBodyLayer);
		event.registerLayerDefinition(Modeldisastrous_creature.LAYER_LOCATION, Modeldisastrous_creature::createBodyLayer);
		event.registerLayerDefinition(Modelthe_attractor.LAYER_LOCATION, Modelthe_attractor::createBodyLayer);
		event.registerLayerDefinition(Modelthunderstriker_skeleton17.LAYER_LOCATION, Modelthunderstriker_skeleton17::createBodyLayer);
		event.registerLayerDefinition(Modelhermit_skeleton17.LAYER_LOCATION, Modelhermit_skeleton17::createBodyLayer);
		event.registerLayerDefinition(Modelshard.LAYER_LOCATION, Modelshard::createBodyLayer);
		event.registerLayerDefinition(Modelgrief_creature_2.LAYER_LOCATION, Modelgrief_creature_2::createBodyLayer);
		event.registerLayerDefinition(Modelepitaph_creature_new.LAYER_LOCATION, Modelepitaph_creature_new::createBodyLayer);
		event.registerLayerDefinition(Modelhermit_skeleton17_boss.LAYER_LOCATION, Modelhermit_skeleton17_boss::createBodyLayer);
		event.registerLayerDefinition(Modeldespair_creature.LAYER_LOCATION, Modeldespair_creature::createBodyLayer);
		event.registerLayerDefinition(Modelgrief_creature.LAYER_LOCATION, Modelgrief_creature::createBodyLayer);
		event.registerLayerDefinition(Modelthe_protector.LAYER_LOCATION, Modelthe_protector::createBodyLayer);
		event.registerLayerDefinition(Modeldesert_pillager_slingshot.LAYER_LOCATION, Modeldesert_pillager_slingshot::createBodyLayer);
		event.registerLayerDefinition(Modelrough_skeleton17.LAYER_LOCATION, Modelrough_skeleton17::createBodyLayer);
		event.registerLayerDefinition(Modelmorbid_creature_mutated.LAYER_LOCATION, Modelmorbid_creature_mutated::createBodyLayer);
		// Counting the imports against the calls gives 41 model classes and 41 registrations, one
		// per class. Adding a model means adding both an import and a line here.
		event.registerLayerDefinition(Modelepitaph_creature_guard.LAYER_LOCATION, Modelepitaph_creature_guard::createBodyLayer);
	}
}
