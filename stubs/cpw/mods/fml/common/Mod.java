// Stand-in for FML's @Mod annotation: marks the mod class the host loads.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();

	String name() default "";

	String version() default "";

	String dependencies() default "";

	/** The field that receives the built mod instance. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface Instance
	{
		String value() default "";
	}

	/** A method called for the load phase its parameter names. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	@interface EventHandler
	{
	}
}
