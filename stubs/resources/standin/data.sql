-- Stand-in for the Oracle database: small made-up seed data.
SET SCHEMA APPS;
